package com.braririo.trackErrors.crashlytics

import android.util.Log

/**
 * No crash-reporting SDK is linked: in release builds reports go to the system log under [TAG];
 * debug builds report nothing here (the debug tree already prints them).
 */
class CustomCrashlyticsImpl(private val isDebug: Boolean) : CustomCrashlytics {

    override fun recordException(e: Throwable) {
        if (!isDebug) Log.e(TAG, e.message, e)
    }

    override fun log(message: String) {
        if (!isDebug) Log.i(TAG, message)
    }

    companion object {
        const val TAG = "Crash"
    }
}

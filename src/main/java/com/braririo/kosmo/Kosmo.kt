package com.braririo.kosmo

import android.content.Context
import android.os.Build

object Kosmo {

    private var appContext: Context? = null

    /**
     * Keeps the application context, whatever context is passed.
     */
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun context(): Context = appContext ?: throw IllegalStateException("Kosmo.init() has not been called")

    /**
     * True when running on the Robolectric test runtime instead of a device.
     */
    fun isTest(): Boolean = Build.FINGERPRINT == "robolectric"
}

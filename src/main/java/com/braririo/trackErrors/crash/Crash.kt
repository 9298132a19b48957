/*
 * Forwards exception records and log messages unchanged to the injected CustomCrashlytics.
 */
package com.braririo.trackErrors.crash

import com.braririo.trackErrors.crashlytics.CustomCrashlytics

class Crash(private val crashlytics: CustomCrashlytics) {

    fun recordException(e: Throwable) = crashlytics.recordException(e)

    fun log(message: String) = crashlytics.log(message)
}

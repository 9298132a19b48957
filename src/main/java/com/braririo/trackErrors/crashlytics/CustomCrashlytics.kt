/*
 * Reporting sink for exceptions and log messages; implementations choose where they go.
 */
package com.braririo.trackErrors.crashlytics

interface CustomCrashlytics {
    fun recordException(e: Throwable)
    fun log(message: String)
}

/*
 * Logger sends the app's logging through Timber, and setup decides which tree gets it. The d, i, w
 * and e wrappers only forward to Timber, while the custom keys skip Timber and go straight to
 * CustomSentry. setup should run before anything is logged, because Timber with no planted tree
 * drops every message.
 */
package com.braririo.trackErrors.logger

import android.util.Log
import com.braririo.trackErrors.crash.Crash
import com.braririo.trackErrors.logger.trees.DebugTree
import com.braririo.trackErrors.sentry.CustomSentry
import timber.log.Timber

/**
 * Logs through Timber. Debug builds print everything; release builds send warnings and errors to
 * the crash reporter and Sentry, and info messages to Sentry as breadcrumbs.
 */
class Logger(
    private val crash: Crash,
    private val customSentry: CustomSentry,
) {

    fun setup(isDebug: Boolean) {
        // Uprooting first makes setup repeatable, so a second call leaves one tree and does not
        // send each report twice.
        Timber.uprootAll()
        if (isDebug) {
            Timber.plant(DebugTree())
        } else {
            // Sentry is set up only in release builds, before ReportTree is planted and can call
            // it.
            customSentry.setup()
            Timber.plant(ReportTree())
        }
    }

    fun d(message: String) = Timber.d(message)

    fun d(tag: String, message: String) = Timber.tag(tag).d(message)

    fun i(message: String) = Timber.i(message)

    fun i(tag: String, message: String) = Timber.tag(tag).i(message)

    fun w(t: Throwable) = Timber.w(t)

    fun e(t: Throwable) = Timber.e(t)

    fun setCustomKey(key: String, value: Int) = customSentry.setCustomKey(key, value)

    fun setCustomKey(key: String, value: String) = customSentry.setCustomKey(key, value)

    private inner class ReportTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            when {
                priority >= Log.WARN -> {
                    // A warning logged without a throwable still reaches both reporters, wrapped
                    // in a Throwable made from its message; ERROR and ASSERT take this branch too.
                    val error = t ?: Throwable(message)
                    crash.recordException(error)
                    customSentry.recordException(error)
                }
                // DEBUG and VERBOSE match no branch, so release builds drop them.
                priority == Log.INFO -> {
                    crash.log(message)
                    customSentry.sendMessage(message)
                }
            }
        }
    }
}

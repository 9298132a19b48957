package com.braririo.old_core.app.commons

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells attribution when the app comes to the foreground and leaves it: [isInForeground] holds
 * while one of its activities is resumed.
 */
object AdjustLifecycle {

    var isInForeground = false
        private set

    class Callbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            isInForeground = true
        }

        override fun onActivityPaused(activity: Activity) {
            isInForeground = false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}

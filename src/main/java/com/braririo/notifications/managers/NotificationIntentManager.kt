/*
 * Contract for the intents that notifications open: the splash screen, a web view for a url with
 * its notification type, or the welcome-city screen.
 */
package com.braririo.notifications.managers

import android.content.Context
import android.content.Intent

interface NotificationIntentManager {
    fun buildSplashActivityIntent(context: Context): Intent
    fun buildDefaultWebViewIntent(context: Context, url: String, notificationType: String): Intent
    fun buildWelcomeCityActivityIntent(context: Context): Intent
}

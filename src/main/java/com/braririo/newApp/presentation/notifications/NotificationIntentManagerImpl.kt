/*
 * Builds the Intents the notification module uses to open the splash screen, the default webview
 * or the welcome-city screen. Each method creates an explicit Intent for the given context and
 * starts nothing itself. The webview Intent also carries the URL and the notification type as
 * extras under "KEY_URL" and "KEY_NOTIFICATION_TYPE_EXTRAS".
 */
package com.braririo.newApp.presentation.notifications

import android.content.Context
import android.content.Intent
import com.braririo.app.presentation.activities.DefaultWebViewActivity
import com.braririo.modules.splash.presentation.SplashActivity
import com.braririo.newModules.welcomeCity.presentation.WelcomeCityActivity
import com.braririo.notifications.managers.NotificationIntentManager

class NotificationIntentManagerImpl : NotificationIntentManager {

    override fun buildSplashActivityIntent(context: Context): Intent {
        return Intent(context, SplashActivity::class.java)
    }

    override fun buildDefaultWebViewIntent(context: Context, url: String, notificationType: String): Intent {
        val intent = Intent(context, DefaultWebViewActivity::class.java)
        intent.putExtra("KEY_URL", url)
        intent.putExtra("KEY_NOTIFICATION_TYPE_EXTRAS", notificationType)
        return intent
    }

    override fun buildWelcomeCityActivityIntent(context: Context): Intent {
        return Intent(context, WelcomeCityActivity::class.java)
    }

}

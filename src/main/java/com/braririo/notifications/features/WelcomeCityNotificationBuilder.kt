/*
 * Builds the welcome-city notification and its channel from string resources, with the
 * notification body produced by the inherited build() on the welcome-city channel id. The
 * resulting model carries the fixed NOTIFICATION_WELCOME_CITY value alongside the notification and
 * channel. Tapping the notification always opens the splash activity through a PendingIntent with
 * its own request code.
 */
package com.braririo.notifications.features

import android.app.Notification
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import com.braririo.coreBase.R
import com.braririo.coreNotifications.core.CoreAbsNotificationBuilder
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager
import com.braririo.coreNotifications.core.models.CoreNotificationChannelModel
import com.braririo.coreNotifications.core.models.CoreNotificationModel
import com.braririo.core_base.commons.notifications.models.CoreNotificationGeofenceModel
import com.braririo.notifications.managers.NotificationIntentManager
import javax.inject.Inject

class WelcomeCityNotificationBuilder @Inject constructor(
    context: Context,
    notificationResourcesManager: NotificationResourcesManager,
    private val notificationIntentManager: NotificationIntentManager
) : CoreAbsNotificationBuilder(context, notificationResourcesManager) {

    fun buildWelcomeCity(
        notificationGeofence: CoreNotificationGeofenceModel,
        notificationData: Map<String, Any>
    ): CoreNotificationModel {
        val notificationChannelId = context.getString(R.string.notification_channel_id_welcome_city)
        val notification: Notification = buildWelcomeCityNotification(notificationData, notificationChannelId)
        // The channel title and description come from resources, not from the payload, unlike the
        // custom channel in NotificationModelFactory.
        val channel = CoreNotificationChannelModel(
            channelId = notificationChannelId,
            channelTitle = context.getString(R.string.notification_channel_welcome_city_name),
            channelDescription = context.getString(R.string.notification_channel_newsletter_description),
            importance = IMPORTANCE_DEFAULT
        )
        return CoreNotificationModel(notification, channel, NOTIFICATION_WELCOME_CITY)
    }

    private fun buildWelcomeCityNotification(notificationData: Map<String, Any>, channelId: String): Notification {
        // Casts the base build() result; a result of any other type throws ClassCastException.
        return build(notificationData, channelId) as Notification
    }

    /**
     * Ignores any url in the data and always targets the splash activity.
     */
    override fun buildPendingIntent(): PendingIntent {
        val intent = notificationIntentManager.buildSplashActivityIntent(context)
        // Request code WELCOME_NOTIFICATION_ID (1050) keeps this PendingIntent apart from those
        // made with request code 0 in OpenAppNotificationBuilder, so FLAG_UPDATE_CURRENT only
        // refreshes earlier welcome intents.
        return PendingIntent.getActivity(
            context,
            WELCOME_NOTIFICATION_ID,
            intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val NOTIFICATION_WELCOME_CITY = 1000
        /**
         * Public, unlike NOTIFICATION_WELCOME_CITY, so code outside this class can refer to the
         * request code.
         */
        const val WELCOME_NOTIFICATION_ID = 1050
    }
}

/*
 * Turns a push payload map into a notification model paired with its channel, or returns null when
 * the inherited isValid check rejects the data. The notification itself comes from
 * OpenAppNotificationBuilder on the custom channel id, and the channel's name and description come
 * from the payload's title and body.
 */
package com.braririo.notifications.core

import android.app.Notification
import android.content.Context
import com.braririo.coreBase.R
import com.braririo.coreNotifications.core.CoreAbsNotificationModelFactory
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager
import com.braririo.coreNotifications.core.models.CoreNotificationChannelModel
import com.braririo.coreNotifications.core.models.CoreNotificationModel
import com.braririo.notifications.features.OpenAppNotificationBuilder
import com.braririo.notifications.managers.NotificationIntentManager
import javax.inject.Inject

class NotificationModelFactory @Inject constructor(
    context: Context,
    private val notificationResourcesManager: NotificationResourcesManager,
    private val notificationIntentManager: NotificationIntentManager
) : CoreAbsNotificationModelFactory(context) {

    override fun build(data: Map<String, String>): CoreNotificationModel? {
        return if (isValid(data)) {
            // Sets the inherited channelId first so that the builder and the channel model below
            // use the same id.
            channelId = context.getString(R.string.notification_channel_id_custom)
            val notification = OpenAppNotificationBuilder(context, notificationResourcesManager ,notificationIntentManager).build(data, channelId) as Notification
            val channel =
                CoreNotificationChannelModel(channelId, data["title"].toString(), data["body"].toString(), importanceDefault)
            CoreNotificationModel(notification, channel)
        } else {
            null
        }
    }
}

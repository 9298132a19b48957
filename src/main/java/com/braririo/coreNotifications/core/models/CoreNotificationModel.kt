package com.braririo.coreNotifications.core.models

import android.app.Notification

/**
 * A built notification, the channel it is posted on and the id it is shown under.
 */
class CoreNotificationModel(
    val notification: Notification,
    val channel: CoreNotificationChannelModel,
    val id: Int = DEFAULT_NOTIFICATION_ID,
) {
    companion object {
        const val DEFAULT_NOTIFICATION_ID = 1
    }
}

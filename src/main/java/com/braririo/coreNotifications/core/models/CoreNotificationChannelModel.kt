/*
 * Holds a notification channel's id, title, description and importance. The importance is an
 * Android NotificationManager level, as used when the channel is created.
 */
package com.braririo.coreNotifications.core.models

class CoreNotificationChannelModel(
    channelId: String,
    channelTitle: String,
    channelDescription: String,
    importance: Int,
) {
    val id: String = channelId
    val title: String = channelTitle
    val description: String = channelDescription
    val importance: Int = importance
}

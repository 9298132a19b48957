/*
 * Builds a tappable notification for a channel from a push data map. Title and body are read from
 * the data. The icons come from the resources manager. A subclass supplies the tap intent, and it
 * may read the stored data while building it.
 */
package com.braririo.coreNotifications.core

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager

/**
 * Builds a notification from its data ("title", "body") on a channel; a tap opens
 * [buildPendingIntent].
 */
abstract class CoreAbsNotificationBuilder(
    protected val context: Context,
    protected val notificationResourcesManager: NotificationResourcesManager,
) {

    /**
     * Set by build before buildPendingIntent runs, so subclasses can read the current message's
     * data there. It is null until the first build.
     */
    protected var notificationData: Map<String, Any>? = null

    abstract fun buildPendingIntent(): PendingIntent

    /**
     * A missing key gives a null title or text. The body is used both as the short text and as the
     * expanded big-text content. AutoCancel removes the notification once it is tapped.
     */
    open fun build(data: Map<String, Any>, channelId: String): Any {
        notificationData = data
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notificationResourcesManager.smallNotificationIcon)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, notificationResourcesManager.largeNotificationIcon))
            .setContentTitle(data[KEY_TITLE]?.toString())
            .setContentText(data[KEY_BODY]?.toString())
            .setStyle(NotificationCompat.BigTextStyle().bigText(data[KEY_BODY]?.toString()))
            .setContentIntent(buildPendingIntent())
            .setAutoCancel(true)
            .build()
    }

    /**
     * These are the data keys read for the title and body.
     */
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
    }
}

/*
 * Posts a ready-built notification model. On Android O and later it first registers the model's
 * channel, because a notification posted to an unknown channel is not shown there.
 */
package com.braririo.coreNotifications.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.braririo.coreNotifications.core.models.CoreNotificationModel

/**
 * Posts notifications, creating their channel first where the system has channels.
 */
class CoreNotificationView(private val context: Context) {

    /**
     * A null model is ignored.
     */
    fun show(model: CoreNotificationModel?) {
        model ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Registering an existing channel id again does not
        // create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(model.channel.id, model.channel.title, model.channel.importance)
            channel.description = model.channel.description
            manager.createNotificationChannel(channel)
        }
        // Posting with an id already shown replaces that notification instead of adding one.
        manager.notify(model.id, model.notification)
    }
}

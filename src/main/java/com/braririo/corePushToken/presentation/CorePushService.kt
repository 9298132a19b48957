package com.braririo.corePushToken.presentation

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.braririo.corePushToken.data.api.TokenApiImpl

/**
 * Receives push messages, shown through [sendNotification], and token changes.
 */
abstract class CorePushService : Service() {

    abstract fun sendNotification(data: Map<String, String>)

    abstract fun validConfig(channel: String): Boolean

    open fun onMessageReceived(data: Map<String, String>) = sendNotification(data)

    open fun onNewToken(token: String) {
        TokenApiImpl.token = token
    }

    /** A message arrives as Firebase Cloud Messaging delivers it: its data in the intent's extras. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let { extras -> onMessageReceived(extras.keySet().associateWith { extras.get(it).toString() }) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

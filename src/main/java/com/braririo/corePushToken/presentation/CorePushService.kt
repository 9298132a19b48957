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

    override fun onBind(intent: Intent?): IBinder? = null
}

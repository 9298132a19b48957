/*
 * Receives push data through sendNotification, builds a notification model with the Hilt-provided
 * NotificationModelFactory and shows it with CoreNotificationView. The factory is pulled from the
 * application's singleton component through an entry point rather than injected into the service.
 * A null model or any exception thrown while building or showing is routed to sendCrash, which
 * logs the payload.
 */
package com.braririo.notifications.core

import com.braririo.coreNotifications.core.CoreNotificationView
import com.braririo.coreNotifications.core.models.CoreNotificationModel
import com.braririo.corePushToken.presentation.CorePushService
import com.braririo.core_base.commons.logger
import com.braririo.kosmo.Kosmo
import com.braririo.kosmo.notEquals
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class PushService : CorePushService() {

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface PushServiceEntryPoint {
        fun getNotificationModelFactory(): NotificationModelFactory
    }

    /**
     * Resolved on first use, once applicationContext is available, and reused for every later
     * push.
     */
    private val notificationModelFactory by lazy {
        EntryPointAccessors.fromApplication(applicationContext, PushServiceEntryPoint::class.java).getNotificationModelFactory()
    }

    override fun sendNotification(data: Map<String, String>) {
        try {
            val notification: CoreNotificationModel? = notificationModelFactory.build(data)
            notification?.let {
                // validConfig initializes Kosmo and returns true in every case, so every non-null
                // model is shown.
                if (validConfig(it.channel.id)) {
                    CoreNotificationView(applicationContext).show(notification)
                }
            } ?: sendCrash(data)
        } catch (e: Exception) {
            sendCrash(data)
        }
    }

    private fun sendCrash(data: Map<String, String>) {
        try {
            // Logged at info level for every rejected payload, including the uninstall-detection
            // ones skipped below.
            logger.i("notification_data $data")
            // Uninstall-detection pushes are expected to be invalid and are not reported
            if (data["adjust_purpose"].notEquals("uninstall detection")) {
                logger.e(Exception("Push notification isn't valid $data"))
            }
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    override fun validConfig(channel: String): Boolean {
        Kosmo.init(applicationContext)
        return true
    }
}

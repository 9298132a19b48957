package com.braririo.coreNotifications.core

import android.app.NotificationManager
import android.content.Context
import com.braririo.coreNotifications.core.models.CoreNotificationModel

/**
 * Turns push data into a notification model.
 */
abstract class CoreAbsNotificationModelFactory(protected val context: Context) {

    protected var channelId: String = ""

    protected val importanceDefault: Int = NotificationManager.IMPORTANCE_DEFAULT

    abstract fun build(data: Map<String, String>): CoreNotificationModel?

    /**
     * Data can be shown when it has a title or a body.
     */
    protected fun isValid(data: Map<String, String>): Boolean =
        !data[CoreAbsNotificationBuilder.KEY_TITLE].isNullOrBlank() || !data[CoreAbsNotificationBuilder.KEY_BODY].isNullOrBlank()
}

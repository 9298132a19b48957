/*
 * Supplies the tap action for notifications built by the core builder, choosing the target from
 * the payload's url entry. URLs under the fixed web prefix open the in-app web view with the
 * payload's type, other URLs go to the system viewer, and a missing url opens the splash activity.
 */
package com.braririo.notifications.features

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braririo.coreNotifications.core.CoreAbsNotificationBuilder
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager
import com.braririo.notifications.managers.NotificationIntentManager

open class OpenAppNotificationBuilder(
    context: Context,
    notificationResourcesManager: NotificationResourcesManager,
    protected val notificationIntentManager: NotificationIntentManager
) : CoreAbsNotificationBuilder(context, notificationResourcesManager) {

    override fun buildPendingIntent(): PendingIntent {

        // notificationData comes from the base class and must already be non-null here, or the !!
        // throws.
        val intent = getUrl(notificationData!!)?.let { url ->
            if (url.startsWith("https://www.tourapp.example/")) {
                notificationIntentManager.buildDefaultWebViewIntent(context, url, notificationData!!["type"] as String)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
        } ?: notificationIntentManager.buildSplashActivityIntent(context)

        // Request code 0 is shared by every PendingIntent this builder creates, so
        // FLAG_UPDATE_CURRENT gives a matching earlier one this intent's extras.
        return PendingIntent.getActivity(context, 0, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
    }

    /**
     * Returns null for a missing key or a null value; a non-String value throws
     * ClassCastException.
     */
    fun getUrl(data: Map<String, Any>): String? = if (data.containsKey("url")) data["url"] as String? else null
}

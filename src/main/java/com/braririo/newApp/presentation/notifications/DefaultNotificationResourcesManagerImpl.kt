/*
 * Supplies the notification module with its icons, returning the app's launcher mipmap as both the
 * large and the small notification icon.
 */
package com.braririo.newApp.presentation.notifications

import com.braririo.app.R
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager

class DefaultNotificationResourcesManagerImpl: NotificationResourcesManager {

    override val largeNotificationIcon: Int get() = R.mipmap.ic_launcher
    override val smallNotificationIcon: Int get() = R.mipmap.ic_launcher

}

/*
 * Supplies the drawable resource ids used as the notification's large and small icons.
 */
package com.braririo.coreNotifications.core.managers

interface NotificationResourcesManager {
    val largeNotificationIcon: Int
    val smallNotificationIcon: Int
}

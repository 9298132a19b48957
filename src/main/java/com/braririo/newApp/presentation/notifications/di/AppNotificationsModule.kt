/*
 * Supplies the app's notification managers to Hilt as application-wide singletons, binding each
 * core interface to the implementation in this app's notifications package.
 */
package com.braririo.newApp.presentation.notifications.di

import com.braririo.coreNotifications.core.managers.NotificationResourcesManager
import com.braririo.newApp.presentation.notifications.DefaultNotificationResourcesManagerImpl
import com.braririo.newApp.presentation.notifications.NotificationIntentManagerImpl
import com.braririo.notifications.managers.NotificationIntentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppNotificationsModule {

    /**
     * The implementations take no dependencies, so each is created with its no-argument
     * constructor, once per application component.
     */
    @Provides
    @Singleton
    fun providesNotificationResourcesManager(): NotificationResourcesManager = DefaultNotificationResourcesManagerImpl()

    @Provides
    @Singleton
    fun providesNotificationIntentManager(): NotificationIntentManager = NotificationIntentManagerImpl()
}

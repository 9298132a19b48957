/*
 * Hilt module that builds one app-wide NotificationModelFactory from the application context, the
 * resources manager and the intent manager.
 */
package com.braririo.notifications.core.di

import android.content.Context
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager
import com.braririo.notifications.core.NotificationModelFactory
import com.braririo.notifications.managers.NotificationIntentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotificationModule {

    /**
     * Singleton in SingletonComponent, so every injection point receives the same factory; both
     * managers must be bound elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun providesNotificationModelFactory(
        @ApplicationContext context: Context,
        notificationResourcesManager: NotificationResourcesManager,
        notificationIntentManager: NotificationIntentManager,
    ): NotificationModelFactory = NotificationModelFactory(context, notificationResourcesManager, notificationIntentManager)
}

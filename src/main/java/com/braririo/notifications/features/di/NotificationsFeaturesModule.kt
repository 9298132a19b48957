/*
 * Hilt module that gives the whole app one WelcomeCityNotificationBuilder, built from the same
 * three dependencies as the notification model factory.
 */
package com.braririo.notifications.features.di

import android.content.Context
import com.braririo.coreNotifications.core.managers.NotificationResourcesManager
import com.braririo.notifications.features.WelcomeCityNotificationBuilder
import com.braririo.notifications.managers.NotificationIntentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotificationsFeaturesModule {

    @Provides
    @Singleton
    fun providesWelcomeCityNotificationBuilder(
        @ApplicationContext context: Context,
        notificationResourcesManager: NotificationResourcesManager,
        notificationIntentManager: NotificationIntentManager,
    ): WelcomeCityNotificationBuilder =
        WelcomeCityNotificationBuilder(context, notificationResourcesManager, notificationIntentManager)
}

/*
 * Registers the app's navigators with Hilt for the whole application. Each provider is scoped
 * @Singleton, so every injection point receives the same instance.
 */
package com.braririo.newApp.presentation.navigator

import com.braririo.coreActivities.commons.ActivitiesNavigator
import com.braririo.old_core.app.presentation.navigators.OldCoreNavigator
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NavigatorInjectionModule {

    @Provides
    @Singleton
    fun providesAppNavigator(): AppNavigator = AppNavigatorImpl()

    @Provides
    @Singleton
    fun providesBookingsNavigator(): BookingsNavigator = BookingsNavigatorImpl()

    /**
     * OldCoreNavigator is not built separately; it is bound to the AppNavigator singleton, so
     * AppNavigator must also be an OldCoreNavigator.
     */
    @Provides
    @Singleton
    fun providesOldCoreNavigator(navigator: AppNavigator): OldCoreNavigator = navigator

    @Provides
    @Singleton
    fun providesActivitiesNavigator(): ActivitiesNavigator = ActivitiesNavigatorImpl()
}

/*
 * A Hilt module installed in the singleton component, supplying the app's CurrencyManager.
 */
package com.braririo.app.managers.di

import android.content.Context
import com.braririo.core_base.currency.manager.CoreCurrencyManagerImpl
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.newApp.commons.sharedPreferences.GuidesSharedPreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ManagersModule {

    @Provides
    @Singleton
    fun providesCurrencyManager(
        @ApplicationContext context: Context,
        sharedPreferencesManager: GuidesSharedPreferencesManager,
    ): CurrencyManager = object : CoreCurrencyManagerImpl(context, sharedPreferencesManager) {}
}

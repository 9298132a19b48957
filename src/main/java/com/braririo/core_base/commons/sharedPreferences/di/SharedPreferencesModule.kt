/*
 * Hilt module that binds NewSharedPreferencesManager to one app-wide
 * NewCoreSharedPreferencesManager built from the application context and the injected Gson, so
 * every injection point shares the same preferences instance.
 */
package com.braririo.core_base.commons.sharedPreferences.di

import android.content.Context
import com.braririo.core_base.commons.sharedPreferences.NewCoreSharedPreferencesManager
import com.braririo.core_base.commons.sharedPreferences.NewSharedPreferencesManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {
    @Provides
    @Singleton
    fun providesSharedPreferencesManager(
        @ApplicationContext context: Context,
        gson: Gson
    ): NewSharedPreferencesManager = NewCoreSharedPreferencesManager(context, gson)
}

/*
 * Supplies app-wide preference access through Hilt. A default currency code is read from a string
 * resource and paired with the injected SharedPreferences to build one
 * GuidesSharedPreferencesManager. That manager is exposed as the core SharedPreferenceManager
 * type.
 */
package com.braririo.newApp.commons.sharedPreferences.di

import android.content.Context
import android.content.SharedPreferences

import com.braririo.coreBase.R
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager
import com.braririo.newApp.commons.sharedPreferences.GuidesSharedPreferencesManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppSharedPreferencesManagerModule {

    /**
     * This binding is unscoped, so the resource string is read again each time something injects
     * the named currency code.
     */
    @Provides
    @Named("defaultCurrencyCode")
    fun providesDefaultCurrencyCode(@ApplicationContext appContext: Context): String =
        appContext.getString(R.string.default_currency)

    @Provides
    @Singleton
    fun providesAppSharedPreferencesManager(
        @Named("defaultCurrencyCode") defaultCurrencyCode: String,
        preferences: SharedPreferences,
    ): com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager =
        GuidesSharedPreferencesManager(defaultCurrencyCode, preferences)
}

/*
 * Binds OldCityGuidesApplication as one app-wide OldCityGuidesApplicationImpl, built from the
 * application context and values bound separately.
 */
package com.braririo.app.commons

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OldCityGuidesApplicationInjectionModule {

    @Provides
    @Singleton
    fun providesOldBraririoApplication(
        @ApplicationContext context: Context,
        @Named("environment") environment: String,
        packageName: String,
        @Named("versionCode") versionCode: Int,
        @Named("versionName") versionName: String,
        @Named("mobileServices") mobileServices: String,
        @Named("locale") locale: String,
    ): OldCityGuidesApplication =
        OldCityGuidesApplicationImpl(context, environment, packageName, versionCode, versionName, mobileServices, locale)
}

/*
 * Provides the Locale that other classes get injected.
 */
package com.braririo.core_base.presentation.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton

/**
 * Locale.getDefault is read once, on first injection. Holders do not see a later change of the
 * default.
 */
@Module
@InstallIn(SingletonComponent::class)
class BaseUiModule {

    /** The device's locale, for number formats. */
    @Provides
    @Singleton
    fun providesJavaLocale(): Locale = Locale.getDefault()
}

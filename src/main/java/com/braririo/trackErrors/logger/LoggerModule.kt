/*
 * Hilt module that builds the app's single Logger from the injected Crash, with
 * AppCustomSentryImpl serving as its CustomSentry.
 */
package com.braririo.trackErrors.logger

import com.braririo.newApp.commons.trackErrors.sentry.AppCustomSentryImpl
import com.braririo.trackErrors.crash.Crash
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoggerModule {

    @Provides
    @Singleton
    fun providesLogger(crash: Crash, customSentry: AppCustomSentryImpl): Logger = Logger(crash, customSentry)
}

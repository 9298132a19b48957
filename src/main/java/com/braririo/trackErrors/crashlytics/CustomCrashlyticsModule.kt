/*
 * Hilt module that gives the whole app one CustomCrashlyticsImpl, built from the Boolean the graph
 * supplies under the name isDebug.
 */
package com.braririo.trackErrors.crashlytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CustomCrashlyticsModule {

    @Provides
    @Singleton
    fun bindCustomCrashlytics(@Named("isDebug") isDebug: Boolean): CustomCrashlytics =
        CustomCrashlyticsImpl(isDebug)
}

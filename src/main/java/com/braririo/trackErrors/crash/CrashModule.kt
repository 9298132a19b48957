/*
 * Hilt module giving the whole app one Crash, built on whatever CustomCrashlytics the graph binds.
 */
package com.braririo.trackErrors.crash

import com.braririo.trackErrors.crashlytics.CustomCrashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CrashModule {

    @Provides
    @Singleton
    fun providesCrash(customCrashlytics: CustomCrashlytics): Crash = Crash(customCrashlytics)
}

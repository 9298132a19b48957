/*
 * Dagger module providing fixed build values (environment, mobile services, version code, package
 * name), each injected through its @Named qualifier.
 */
package com.braririo.newApp.commons.trackErrors

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
object CommonModule {

    @Provides
    @Named("environment")
    fun provideEnvironment(): String = "prod"

    @Provides
    @Named("mobileServices")
    fun provideMobileServices(): String = "google"

    @Provides
    @Named("versionCode")
    fun provideVersionCode(): Int = 665

    @Provides
    @Named("packageName")
    fun providePackageName(): String = "com.braririo.budapest"
}

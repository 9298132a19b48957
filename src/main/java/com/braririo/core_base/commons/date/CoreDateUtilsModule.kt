/*
 * Hilt module that provides one CoreDateUtilsImpl for the SingletonComponent; this instance is
 * separate from NewCoreManager's own lazily built one.
 */
package com.braririo.core_base.commons.date

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreDateUtilsModule {

    @Provides
    @Singleton
    fun providesCoreDateUtils(): CoreDateUtils = CoreDateUtilsImpl()
}

package com.braririo.newApp.data.di

import com.braririo.app.commons.getDatabase
import com.braririo.app.data.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The database is the one CityGuidesApplication opens at start-up, so it must not be asked for
 * before that.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    fun providesAppDatabase(): AppDatabase = getDatabase()
}

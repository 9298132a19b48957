/*
 * Exposes the app's single AppDatabase and its DAOs to Hilt. Each DAO provider takes the database
 * singleton, so every DAO comes from one instance, and each DAO is itself a singleton in the
 * application component.
 */
package com.braririo.newApp.data.di

import com.braririo.app.commons.getDatabase
import com.braririo.app.data.db.AppDatabase
import com.braririo.coreActivities.modules.activities.data.db.NewFavouritesActivitiesDao
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao
import com.braririo.modules.map_activities.data.db.CategoryPageDao
import com.braririo.old_core.modules.user.data.db.CoreUserDao
import com.braririo.old_core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.old_core.newModules.user.data.db.NewCoreUserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The database is the one CityGuidesApplication opens at start-up, so it must not be asked for
 * before that.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun providesAppDatabase(): AppDatabase = getDatabase()

    /**
     * The user DAOs come in two forms, NewCoreUserDao here and CoreUserDao below, both from the
     * same database.
     */
    @Provides
    @Singleton
    fun providesUserDao(database: AppDatabase): NewCoreUserDao = database.getUserDao()

    @Provides
    @Singleton
    fun providesAuthTokenDao(database: AppDatabase): NewCoreAuthTokenDao = database.getAuthTokenDao()

    @Provides
    @Singleton
    fun providesCoreUserDao(database: AppDatabase): CoreUserDao = database.getCoreUserDao()

    @Provides
    @Singleton
    fun providesFavouriteActivityDao(database: AppDatabase): NewFavouritesActivitiesDao = database.getFavouritesActivitiesDao()

    @Provides
    @Singleton
    fun providesBookingDao(database: AppDatabase): CoreBookingDao = database.getBookingDao()

    @Provides
    @Singleton
    fun providesCategoryPageDao(database: AppDatabase): CategoryPageDao = database.getCategoryPageDao()
}

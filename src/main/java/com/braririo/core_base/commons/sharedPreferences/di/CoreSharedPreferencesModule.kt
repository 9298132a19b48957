/*
 * Gives Hilt a single app-wide SharedPreferences instance opened from the application context.
 * Every injection point therefore reads and writes the same preferences file.
 */
package com.braririo.core_base.commons.sharedPreferences.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreSharedPreferencesModule {
    /**
     * MODE_PRIVATE keeps the file private to this app. Changing the file name opens a different
     * file, leaving values saved under the old name unread.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = context.getSharedPreferences(
        "PrefsBraririo",
        Context.MODE_PRIVATE
    )
}

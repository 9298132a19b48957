/*
 * Provides the number and duration formatters as app-wide singletons, which the ViewModel-scoped
 * mappers of ListActivitiesMapperUiModule then share.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di

import android.content.Context
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DurationFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.NumberFormatUiMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ListActivitiesUiModule {

    /**
     * Locale comes from another binding, and this single instance is built once with the Locale
     * supplied at that moment.
     */
    @Provides
    @Singleton
    fun providesNumberFormatUiMapper(locale: Locale) = NumberFormatUiMapper(locale)

    /**
     * Uses the application context, so the singleton holds no Activity.
     */
    @Provides
    @Singleton
    fun providesDurationFormatUiMapper(@ApplicationContext context: Context) = DurationFormatUiMapper(context)
}

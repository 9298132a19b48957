/*
 * Supplies the presentation mappers of the activity list to Hilt's ViewModel component. Every
 * binding is @ViewModelScoped, so within one ViewModel each mapper is built once and that instance
 * is shared wherever it is injected. ImageActivityUiMapper, ActivityPriceUiMapper, RatingUiMapper
 * and ActivityCategoryUiMapper all feed both ParentActivityUiMapper and ActivityInfoUiMapper.
 * NumberFormatUiMapper and DurationFormatUiMapper come from the singleton ListActivitiesUiModule,
 * so one instance of each is shared across ViewModels.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.di

import android.content.Context
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityCategoryUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityDurationUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityInfoUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityNearToUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityPriceUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DistanceUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DurationFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ImageActivityUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.NumberDecimalsFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.NumberFormatUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ParentActivityUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.RatingUiMapper
import com.braririo.core_base.currency.manager.CurrencyManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class ListActivitiesMapperUiModule {

    @Provides
    @ViewModelScoped
    fun providesImageActivityUiMapper() = ImageActivityUiMapper()

    /**
     * CurrencyManager is injected from elsewhere in the graph, and this binding only wraps it.
     */
    @Provides
    @ViewModelScoped
    fun providesActivityPriceUiMapper(currencyManager: CurrencyManager) = ActivityPriceUiMapper(currencyManager)

    @Provides
    @ViewModelScoped
    fun providesNumberDecimalsFormatUiMapper() = NumberDecimalsFormatUiMapper()

    /**
     * Receives the ViewModel-scoped NumberDecimalsFormatUiMapper provided above.
     */
    @Provides
    @ViewModelScoped
    fun providesRatingUiMapper(numberDecimalsFormatUiMapper: NumberDecimalsFormatUiMapper) =
        RatingUiMapper(numberDecimalsFormatUiMapper)

    @Provides
    @ViewModelScoped
    fun providesActivityCategoryUiMapper() = ActivityCategoryUiMapper()

    /**
     * Takes the application context, so the mapper never holds an Activity that may be destroyed
     * while the ViewModel lives.
     */
    @Provides
    @ViewModelScoped
    fun providesDistanceUiMapper(@ApplicationContext context: Context, numberFormatUiMapper: NumberFormatUiMapper) =
        DistanceUiMapper(context, numberFormatUiMapper)

    /**
     * ActivityNearToUiMapper gets the same DistanceUiMapper instance that ParentActivityUiMapper
     * receives directly.
     */
    @Provides
    @ViewModelScoped
    fun providesActivityNearToUiMapper(distanceUiMapper: DistanceUiMapper) = ActivityNearToUiMapper(distanceUiMapper)

    /**
     * Needs six mappers, and DistanceUiMapper reaches it twice: directly and inside
     * ActivityNearToUiMapper.
     */
    @Provides
    @ViewModelScoped
    fun providesParentActivityUiMapper(
        imageActivityUiMapper: ImageActivityUiMapper,
        activityPriceUiMapper: ActivityPriceUiMapper,
        ratingUiMapper: RatingUiMapper,
        distanceUiMapper: DistanceUiMapper,
        activityNearToUiMapper: ActivityNearToUiMapper,
        activityCategoryUiMapper: ActivityCategoryUiMapper
    ) = ParentActivityUiMapper(
        imageActivityUiMapper,
        activityPriceUiMapper,
        ratingUiMapper,
        distanceUiMapper,
        activityNearToUiMapper,
        activityCategoryUiMapper
    )

    /**
     * DurationFormatUiMapper is the app-wide singleton, shared here by a per-ViewModel mapper.
     */
    @Provides
    @ViewModelScoped
    fun providesActivityDurationUiMapper(durationFormatUiMapper: DurationFormatUiMapper) =
        ActivityDurationUiMapper(durationFormatUiMapper)

    /**
     * Unlike ParentActivityUiMapper, this mapper takes NumberFormatUiMapper and
     * ActivityDurationUiMapper instead of the distance mappers.
     */
    @Provides
    @ViewModelScoped
    fun providesActivityInfoUiMapper(
        imageActivityUiMapper: ImageActivityUiMapper,
        activityPriceUiMapper: ActivityPriceUiMapper,
        ratingUiMapper: RatingUiMapper,
        numberFormatUiMapper: NumberFormatUiMapper,
        activityDurationUiMapper: ActivityDurationUiMapper,
        activityCategoryUiMapper: ActivityCategoryUiMapper
    ) = ActivityInfoUiMapper(
        imageActivityUiMapper,
        activityPriceUiMapper,
        ratingUiMapper,
        numberFormatUiMapper,
        activityDurationUiMapper,
        activityCategoryUiMapper
    )
}

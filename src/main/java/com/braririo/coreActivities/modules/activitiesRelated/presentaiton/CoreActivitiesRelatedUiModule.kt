/*
 * Hilt module scoped to the view model component. It builds the related activity UI mapper from
 * the image, price, rating, category and distance mappers.
 */
package com.braririo.coreActivities.modules.activitiesRelated.presentaiton

import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityCategoryUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ActivityPriceUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.DistanceUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.ImageActivityUiMapper
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers.RatingUiMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class CoreActivitiesRelatedUiModule {

    /**
     * Unscoped, so each injection point in a view model gets its own mapper.
     */
    @Provides
    fun providesActivityRelatedUiMapper(
        imageActivityUiMapper: ImageActivityUiMapper,
        activityPriceUiMapper: ActivityPriceUiMapper,
        ratingUiMapper: RatingUiMapper,
        activityCategoryUiMapper: ActivityCategoryUiMapper,
        distanceUiMapper: DistanceUiMapper
    ) = ActivityRelatedUiMapper(imageActivityUiMapper, activityPriceUiMapper, ratingUiMapper, activityCategoryUiMapper, distanceUiMapper)
}

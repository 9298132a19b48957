/*
 * Hilt module that gives the whole app one instance of each of the two related-activities use
 * cases, one keyed by activity id and one by booking id. Both are built from the same three kinds
 * of dependency: the related-activities repository, the list mapper and the favourite manager.
 */
package com.braririo.activities.modules.activitiesRelated.domain.di

import com.braririo.activities.modules.activitiesRelated.domain.GetActivitiesRelatedByActivityIdUseCase
import com.braririo.activities.modules.activitiesRelated.domain.GetActivitiesRelatedByBookingIdUseCase
import com.braririo.activities.modules.favourites.domain.FavouriteManager
import com.braririo.coreActivities.modules.activitiesRelated.data.repositories.CoreActivitiesRelatedRepository
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesDomainMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ActivitiesRelatedDomainModule {

    @Provides
    @Singleton
    fun bindsGetActivitiesRelatedUseCase(
        repository: CoreActivitiesRelatedRepository,
        mapper: ListActivitiesDomainMapper,
        favouriteManager: FavouriteManager
    ) = GetActivitiesRelatedByActivityIdUseCase(repository, mapper, favouriteManager)

    /**
     * Takes the same inputs as the activity-id case; only the type of use case built differs.
     */
    @Provides
    @Singleton
    fun bindsGetActivitiesRelatedByBookingIdUseCase(
        repository: CoreActivitiesRelatedRepository,
        mapper: ListActivitiesDomainMapper,
        favouriteManager: FavouriteManager
    ) = GetActivitiesRelatedByBookingIdUseCase(repository, mapper, favouriteManager)
}

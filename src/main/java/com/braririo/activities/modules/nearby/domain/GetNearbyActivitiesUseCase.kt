/*
 * Fills in the favourites hook of the core nearby use case with the favourites saved on the
 * device. The core class fetches and maps the nearby activities; this subclass only reads the
 * favourites repository once and reduces its result to a plain list.
 */
package com.braririo.activities.modules.nearby.domain

import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository
import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesDomainMapper
import com.braririo.coreActivities.modules.nearby.data.repositories.NearbyActivitiesRepository
import com.braririo.coreActivities.modules.nearby.domain.usecase.CoreGetNearbyActivitiesUseCase
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * The nearby activities marked with the favourites saved on the device (their first reading).
 */
class GetNearbyActivitiesUseCase @Inject constructor(
    nearbyActivitiesRepository: NearbyActivitiesRepository,
    activityDetailsDomainMapper: ListActivitiesDomainMapper,
    private val favouritesActivitiesRepository: FavouritesActivitiesRepository
) : CoreGetNearbyActivitiesUseCase(nearbyActivitiesRepository, activityDetailsDomainMapper) {

    /**
     * take(1) ends the flow after the first reading; a non-success or non-list result gives an
     * empty list, so no activity is marked.
     */
    override fun getFavouritesIds(lang: String): Flow<List<DataFavourite>> =
        favouritesActivitiesRepository.getFavouritesActivitiesId().take(1).map {
            (it as? DataResource.Success)?.data as? List<DataFavourite> ?: emptyList()
        }
}

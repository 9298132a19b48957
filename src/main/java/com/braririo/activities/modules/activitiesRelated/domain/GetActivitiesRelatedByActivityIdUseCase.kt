/*
 * Reuses the core flow that loads activities related to a given activity id, and replaces only the
 * source of favourite ids.
 */
package com.braririo.activities.modules.activitiesRelated.domain

import com.braririo.activities.modules.favourites.domain.FavouriteManager
import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.activitiesRelated.data.repositories.CoreActivitiesRelatedRepository
import com.braririo.coreActivities.modules.activitiesRelated.domain.useCases.CoreGetActivitiesRelatedByActivityIdUseCase
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesDomainMapper
import com.braririo.core_base.app.models.Languages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetActivitiesRelatedByActivityIdUseCase(
    repository: CoreActivitiesRelatedRepository,
    activityDetailsDomainMapper: ListActivitiesDomainMapper,
    private val favouriteManager: FavouriteManager
) : CoreGetActivitiesRelatedByActivityIdUseCase(repository, activityDetailsDomainMapper) {
    /**
     * This always emits exactly one empty list and then completes. Anything the core use case
     * reads from this flow therefore finds no favourites, whatever lang is passed.
     */
    override fun getFavouritesIds(lang: Languages): Flow<List<DataFavourite>> =
        flow { emit(emptyList()) }
}

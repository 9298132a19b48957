/*
 * Makes the core filtered activity-list use case available to injection in this module. Its
 * dependencies are handed unchanged to CoreGetListActivitiesWithFiltersUseCase.
 */
package com.braririo.activities.modules.listActivities.domain.useCases

import com.braririo.coreActivities.modules.activities.data.repositories.FavouritesActivitiesRepository
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesWithFiltersDomainMapper
import com.braririo.coreActivities.modules.listActivities.domain.repositories.ListActivitiesRepository
import com.braririo.coreActivities.modules.listActivities.domain.useCases.CoreGetListActivitiesWithFiltersUseCase
import com.braririo.core_base.location.domain.repositories.SingleLocationRepository
import javax.inject.Inject

class GetListActivitiesWithFiltersUseCase @Inject constructor(
    listActivitiesRepository: ListActivitiesRepository,
    favouritesActivitiesRepository: FavouritesActivitiesRepository,
    listActivitiesWithFiltersDomainMapper: ListActivitiesWithFiltersDomainMapper,
    singleLocationRepository: SingleLocationRepository
) : CoreGetListActivitiesWithFiltersUseCase(
    listActivitiesRepository,
    favouritesActivitiesRepository,
    listActivitiesWithFiltersDomainMapper,
    singleLocationRepository
)

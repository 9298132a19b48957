/*
 * Combines the related activities for one activity with the favourites that subclasses supply. The
 * domain mapper marks them as favourites.
 */
package com.braririo.coreActivities.modules.activitiesRelated.domain.useCases

import com.braririo.coreActivities.modules.activities.utils.DataFavourite
import com.braririo.coreActivities.modules.activitiesRelated.data.api.requests.AbsActivitiesRelatedRequestModel
import com.braririo.coreActivities.modules.activitiesRelated.data.repositories.CoreActivitiesRelatedRepository
import com.braririo.coreActivities.modules.listActivities.domain.mappers.ListActivitiesDomainMapper
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.core_base.app.models.Languages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Activities related to one activity, marked with the user's favourites.
 */
abstract class CoreGetActivitiesRelatedByActivityIdUseCase(
    protected val repository: CoreActivitiesRelatedRepository,
    protected val activityDetailsDomainMapper: ListActivitiesDomainMapper
) {
    /**
     * combine waits for both flows to emit. It maps again whenever the favourites flow emits a new
     * list. lang only chooses the favourites, because the request carries the activity id alone.
     */
    operator fun invoke(lang: Languages, activityId: Int): Flow<List<ParentActivityDomainModel>> =
        repository.getActivitiesRelated(AbsActivitiesRelatedRequestModel.ByActivityId(activityId))
            .combine(getFavouritesIds(lang)) { activities, favourites ->
                activityDetailsDomainMapper.map(activities, favourites)
            }

    /**
     * Subclasses decide where the favourites come from.
     */
    protected abstract fun getFavouritesIds(lang: Languages): Flow<List<DataFavourite>>
}

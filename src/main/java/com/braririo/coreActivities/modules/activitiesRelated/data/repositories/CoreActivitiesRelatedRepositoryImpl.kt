/*
 * Repository that makes one API call per collection and emits the mapped list once. mapNotNull
 * drops any response the mapper maps to null. The flow is cold, so each new collector calls the
 * API again. Any thrown error ends the flow.
 */
package com.braririo.coreActivities.modules.activitiesRelated.data.repositories

import com.braririo.coreActivities.modules.activitiesRelated.data.api.ActivitiesRelatedApi
import com.braririo.coreActivities.modules.activitiesRelated.data.api.requests.AbsActivitiesRelatedRequestModel
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.ListActivitiesWithFiltersResponseDataMapper
import com.braririo.coreActivities.modules.listActivities.data.common.models.ParentActivityDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The activities the API relates to an activity or a booking; a failed call ends the flow with its exception. */
internal class CoreActivitiesRelatedRepositoryImpl(
    private val api: ActivitiesRelatedApi,
    private val mapper: ListActivitiesWithFiltersResponseDataMapper
) : CoreActivitiesRelatedRepository {

    override fun getActivitiesRelated(request: AbsActivitiesRelatedRequestModel): Flow<List<ParentActivityDataModel>> = flow {
        emit(api.getActivitiesRelated(request.activityId, request.bookingId, request.langShortText).mapNotNull { mapper.mapActivity(it) })
    }
}

/*
 * Source of related activities for a request built from an activity or a booking.
 */
package com.braririo.coreActivities.modules.activitiesRelated.data.repositories

import com.braririo.coreActivities.modules.activitiesRelated.data.api.requests.AbsActivitiesRelatedRequestModel
import com.braririo.coreActivities.modules.listActivities.data.common.models.ParentActivityDataModel
import kotlinx.coroutines.flow.Flow

interface CoreActivitiesRelatedRepository {
    fun getActivitiesRelated(request: AbsActivitiesRelatedRequestModel): Flow<List<ParentActivityDataModel>>
}

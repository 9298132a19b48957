/*
 * Turns the suspend API call into a cold Flow: nothing is requested until collection, every new
 * collector triggers a fresh request, and a successful call yields exactly one Success before the
 * flow completes.
 */
package com.braririo.coreActivities.modules.activities.data.repositories

import com.braririo.coreActivities.modules.activities.data.api.CoreActivitiesApiApp
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityDetailsWithHtmlResponseModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The activity from the API; a failed call ends the flow with its exception. */
class ActivityDetailsRepositoryImpl(private val api: CoreActivitiesApiApp) : ActivityDetailsRepository {

    override fun getActivityDetails(lang: String, activityId: Int, currencyCode: String): Flow<DataResource<ActivityDetailsWithHtmlResponseModel>> = flow {
        // The API takes activityId first and lang second, unlike this method, so the arguments are
        // reordered here by position.
        emit(DataResource.Success<ActivityDetailsWithHtmlResponseModel>(api.getActivityDetails(activityId, lang, currencyCode)))
    }
}

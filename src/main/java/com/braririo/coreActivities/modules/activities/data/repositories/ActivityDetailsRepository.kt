package com.braririo.coreActivities.modules.activities.data.repositories

import com.braririo.coreActivities.modules.activities.data.api.models.ActivityDetailsWithHtmlResponseModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * One activity with its html sections, in the language and currency asked for.
 */
interface ActivityDetailsRepository {
    fun getActivityDetails(lang: String, activityId: Int, currencyCode: String): Flow<DataResource<ActivityDetailsWithHtmlResponseModel>>
}

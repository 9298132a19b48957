/*
 * Contract for fetching a city's activities together with their filter data, streamed as a Flow of
 * DataResource results.
 */
package com.braririo.coreActivities.modules.listActivities.domain.repositories

import com.braririo.coreActivities.modules.listActivities.data.common.models.ListActivitiesWithFiltersDataModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

interface ListActivitiesRepository {
    /**
     * Both date texts are nullable, so callers can ask without a date range.
     */
    fun getListActivitiesWithFilters(
        cityNameTranslated: String,
        language: String,
        fromDateText: String?,
        toDateText: String?,
        currencyCode: String
    ): Flow<DataResource<ListActivitiesWithFiltersDataModel>>
}

/*
 * Wraps the list-activities API in a cold flow. Each collection makes one call with the given
 * city, language, date range and currency, maps the response and emits it as a single Success.
 */
package com.braririo.coreActivities.modules.listActivities.data.repositories

import com.braririo.coreActivities.modules.listActivities.data.api.ListActivitiesApi
import com.braririo.coreActivities.modules.listActivities.data.api.mappers.ListActivitiesWithFiltersResponseDataMapper
import com.braririo.coreActivities.modules.listActivities.data.common.models.ListActivitiesWithFiltersDataModel
import com.braririo.coreActivities.modules.listActivities.domain.repositories.ListActivitiesRepository
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The city's activities from the API; a failed call ends the flow with its exception. */
internal class ListActivitiesRepositoryImpl(
    private val api: ListActivitiesApi,
    private val mapper: ListActivitiesWithFiltersResponseDataMapper
) : ListActivitiesRepository {

    override fun getListActivitiesWithFilters(
        cityNameTranslated: String,
        language: String,
        fromDateText: String?,
        toDateText: String?,
        currencyCode: String
    ): Flow<DataResource<ListActivitiesWithFiltersDataModel>> = flow {
        // The translated city name is sent as the citySlug path segment, and null dates are left
        // out of the query.
        val response = api.getListActivitiesWithFilters(cityNameTranslated, language, fromDateText, toDateText, currencyCode)
        // The mapper gets an empty moreInfo map. Exceptions from the call or the mapping are not
        // caught here and reach the collector.
        emit(DataResource.Success(mapper.mapFromResponse(response, emptyMap())))
    }
}

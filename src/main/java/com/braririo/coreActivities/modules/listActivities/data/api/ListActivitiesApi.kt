/*
 * Retrofit endpoint for a city's activities, keyed by city slug, with language, optional date
 * range and currency as query parameters.
 */
package com.braririo.coreActivities.modules.listActivities.data.api

import com.braririo.coreActivities.modules.listActivities.data.api.responses.ListActivitiesWithFiltersResponseModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ListActivitiesApi {

    /**
     * When fromDate or toDate is null, Retrofit leaves that query parameter out of the request.
     */
    @GET("cities/{citySlug}/activities")
    suspend fun getListActivitiesWithFilters(
        @Path("citySlug") citySlug: String,
        @Query("lang") language: String,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("currency") currencyCode: String
    ): ListActivitiesWithFiltersResponseModel
}

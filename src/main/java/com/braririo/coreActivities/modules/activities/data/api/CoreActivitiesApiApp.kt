/*
 * Retrofit API for one activity's details: activityId 42 with lang "es" and currency "EUR"
 * requests activities/42?lang=es&currency=EUR against the creating Retrofit's base URL.
 */
package com.braririo.coreActivities.modules.activities.data.api

import com.braririo.coreActivities.modules.activities.data.api.models.ActivityDetailsWithHtmlResponseModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CoreActivitiesApiApp {

    @GET("activities/{activityId}")
    suspend fun getActivityDetails(
        @Path("activityId") activityId: Int,
        @Query("lang") language: String,
        @Query("currency") currencyCode: String
    ): ActivityDetailsWithHtmlResponseModel
}

/*
 * Declares one suspending GET on activities/nearby, sending language and coordinates as query
 * parameters and returning the parsed detail models as a list.
 */
package com.braririo.coreActivities.modules.nearby.data.api

import com.braririo.coreActivities.modules.activities.data.api.models.ActivityDetailsResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface NearbyActivitiesApi {

    @GET("activities/nearby")
    suspend fun getNearbyActivities(
        @Query("lang") language: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): List<ActivityDetailsResponseModel>
}

/*
 * Retrofit call for related activities. Retrofit leaves out null query values, so a request can
 * carry only the activity id or only the booking id.
 */
package com.braririo.coreActivities.modules.activitiesRelated.data.api

import com.braririo.coreActivities.modules.activities.data.api.models.ActivityDetailsResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivitiesRelatedApi {

    @GET("activities/related")
    suspend fun getActivitiesRelated(
        @Query("idActivity") activityId: Int?,
        @Query("idBooking") bookingId: String?,
        @Query("lang") language: String?
    ): List<ActivityDetailsResponseModel>
}

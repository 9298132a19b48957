/*
 * Retrofit endpoint for an activity's reviews. The activity id goes in the path and the language
 * in the lang query parameter.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.data.api

import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.ParentGalleryReviewResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GalleryReviewsApi {

    @GET("activities/{activityId}/reviews")
    suspend fun getGalleryReviews(
        @Path("activityId") activityId: Int,
        @Query("lang") language: String
    ): ParentGalleryReviewResponse
}

package com.braririo.coreActivities.modules.galleryActivityDetails.data.repositories

import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.GalleryReviewsApi
import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.ParentGalleryReviewResponse
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** An activity's reviews: its own, and the other ones with photos. */
internal interface GalleryReviewsRepository {
    fun getGalleryReviews(lang: String, activityId: Int): Flow<DataResource<ParentGalleryReviewResponse>>
}

/** The reviews from the API; a failed call ends the flow with its exception. */
internal class GalleryReviewsRepositoryImpl(private val api: GalleryReviewsApi) : GalleryReviewsRepository {

    override fun getGalleryReviews(lang: String, activityId: Int): Flow<DataResource<ParentGalleryReviewResponse>> = flow {
        emit(DataResource.Success<ParentGalleryReviewResponse>(api.getGalleryReviews(activityId, lang)))
    }
}

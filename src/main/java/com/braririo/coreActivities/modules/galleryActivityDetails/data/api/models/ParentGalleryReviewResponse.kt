package com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose

/**
 * The activity's own reviews and the other reviews that carry photos.
 */
internal data class ParentGalleryReviewResponse(
    @Expose val detailActivityReviews: List<GalleryReviewApiModel>?,
    @Expose val restReviewsWithPhoto: List<GalleryReviewApiModel>?
) : BaseResponseModel()

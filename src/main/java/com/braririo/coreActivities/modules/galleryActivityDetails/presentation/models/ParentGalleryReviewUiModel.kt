/*
 * The two review lists built for the gallery screen: top reviews and reviews that have photos.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class ParentGalleryReviewUiModel(
    val topReviews: List<TopReviewUiModel>,
    val galleryReviews: List<GalleryReviewUiModel>
) : BaseUiModel()

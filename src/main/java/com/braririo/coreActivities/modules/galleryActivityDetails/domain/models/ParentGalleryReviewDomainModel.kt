/*
 * Groups reviews into a main list and a remaining list; either list may be null rather than empty.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class ParentGalleryReviewDomainModel(
    val mainReviews : List<GalleryReviewDomainModel>?,
    val restReviews : List<GalleryReviewDomainModel>?
) : BaseDomainModel()

/*
 * Handles each gallery resource. Only a Success carrying a ParentGalleryReviewUiModel is used. It
 * is stored in the view model as galleryReviews, then the gallery state and top reviews state are
 * published from it.
 */
package com.braririo.coreActivities.modules.activities.presentation

import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryReviewUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoUiModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the loaded reviews in the view model and publishes the swipe gallery (the activity's
 * photos first, then the travellers') and the top reviews. Other resources change nothing.
 */
internal class GalleryReviewsCollector(private val viewModel: CoreActivityDetailsViewModel) :
    FlowCollector<DataResource<ParentGalleryReviewUiModel>> {

    override suspend fun emit(value: DataResource<ParentGalleryReviewUiModel>) {
        // Loading, error and success resources with other data all return here, leaving both
        // states as they were.
        val reviews = (value as? DataResource.Success)?.data as? ParentGalleryReviewUiModel ?: return
        with(viewModel) {
            galleryReviews = reviews
            // Only the activity's own photos are capped at GALLERY_MAX_SIZE. User photos from all
            // gallery reviews are appended in full.
            val activityPhotos = (listOfNotNull(buildFirstPhoto()) +
                    activityDetails.images.orEmpty().map { PhotoUiModel(it.path, it.title) })
                .take(CoreActivityDetailsViewModel.GALLERY_MAX_SIZE)
            val userPhotos = reviews.galleryReviews.flatMap { it.photos.orEmpty() }.map { PhotoUiModel(it) }
            val photoUrls = activityPhotos + userPhotos
            // The counts match the list. For example, 5 activity photos and 3 user photos give
            // totalUserPhotos 3 and totalPhotos 8.
            _galleryState.value = CoreActivityDetailsViewModel.GalleryReviewState.Success(
                totalUserPhotos = userPhotos.size,
                totalPhotos = photoUrls.size,
                photoUrls = photoUrls
            )
            _topReviewsState.emit(CoreActivityDetailsViewModel.TopReviewsState.Success(reviews.topReviews, userPhotos.size))
        }
    }
}

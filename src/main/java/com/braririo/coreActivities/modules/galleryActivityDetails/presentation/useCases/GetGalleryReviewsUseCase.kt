package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.useCases

import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryReviewUiModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

/**
 * Reviews of an activity for its top reviews and its photo gallery.
 */
interface GetGalleryReviewsUseCase {
    operator fun invoke(lang: String, activityId: Int): Flow<DataResource<ParentGalleryReviewUiModel>>
}

/*
 * Photo count plus photo list; the count is passed in, not computed from the list.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class GalleryPhotoUiModel(
    val totalPhotos: Int,
    val photoUrls: List<PhotoUiModel>,
): BaseUiModel()

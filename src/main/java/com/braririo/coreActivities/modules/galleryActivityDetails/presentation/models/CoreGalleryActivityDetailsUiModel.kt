/*
 * Gallery screen state kept inside this module: the active photo toggle, start index, per-source
 * counts and the merged photo list.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

internal data class CoreGalleryActivityDetailsUiModel(
    val togglePhotosType: TogglePhotosType,
    val positionToShow: Int,
    val totalBraririoPhotos: Int,
    val totalUserPhotos: Int,
    val photos: List<BaseGalleryActivityDetailsUiModel>,
): BaseUiModel()

/*
 * Holds two optional photo sources; positionToShow can change after construction.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.kosmo.joinLists

data class ParentGalleryActivityDetailsUiModel(
    var positionToShow: Int,
    val braririoPhotos: List<PhotoBraririoActivityDetailsUiModel>?,
    val userPhotos: List<PhotoUserActivityDetailsUiModel>?,
): BaseUiModel() {

    /**
     * Sizes are fixed at construction, and a null list counts as 0.
     */
    val totalBraririoPhotos = braririoPhotos?.size ?: 0
    val totalUserPhotos = userPhotos?.size ?: 0
    /**
     * Rebuilt on each read; a null join becomes an empty list.
     */
    val allPhotos: List<BaseGalleryActivityDetailsUiModel> get() = joinLists(braririoPhotos, userPhotos).orEmpty()
}

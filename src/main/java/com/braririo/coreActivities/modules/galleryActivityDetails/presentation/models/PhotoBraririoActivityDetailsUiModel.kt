package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

/**
 * A photo of the activity itself, with its title.
 */
data class PhotoBraririoActivityDetailsUiModel(
    override val photo: String,
    val title: String
) : BaseGalleryActivityDetailsUiModel(photo)

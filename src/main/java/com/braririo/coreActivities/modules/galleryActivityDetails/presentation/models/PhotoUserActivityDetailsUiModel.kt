package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.old_core.newModules.giveBookingReview.withBooking.domain.CorePassengerType

/**
 * A traveller's photo with the review it came with.
 */
data class PhotoUserActivityDetailsUiModel(
    override val photo: String,
    val rating: Float,
    val initialLetter: String,
    val nameSurname: String,
    val resCountryFlag: String?,
    val cityCountryText: String?,
    val reviewText: String?,
    val dateText: String,
    val typeTravelWith: CorePassengerType
) : BaseGalleryActivityDetailsUiModel(photo)

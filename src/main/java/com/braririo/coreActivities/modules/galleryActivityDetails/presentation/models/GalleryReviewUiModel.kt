/*
 * Review row for the gallery that fills every AbsReviewUiModel field and adds the review's own
 * photo strings, which may be null; data-class equality and copy cover all of them.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.old_core.newModules.giveBookingReview.withBooking.domain.CorePassengerType

data class GalleryReviewUiModel(
    override val id: Int,
    override val rating: Float,
    override val initialLetter: String,
    override val nameSurname: String,
    override val resCountryFlag: String?,
    override val cityCountryText: String?,
    override val originalReviewText: String?,
    override val translatedReviewText: String?,
    override val replyReviewText: String?,
    override val dateText: String,
    override val typeTravelWith: CorePassengerType,
    val photos: List<String>?
): AbsReviewUiModel()

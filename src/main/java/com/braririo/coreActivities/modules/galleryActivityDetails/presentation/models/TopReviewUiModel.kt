/*
 * Holds the display data for one top review: the shared review fields overridden from
 * AbsReviewUiModel, plus up to four photo slots and a photo-count text. getPhotoAtPosition maps a
 * zero-based index onto those slots.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.old_core.newModules.giveBookingReview.withBooking.domain.CorePassengerType

data class TopReviewUiModel(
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
    val totalPhotos: Int,
    val firstPhoto: String?,
    val secondPhoto: String?,
    val thirdPhoto: String?,
    val fourthPhoto: String?,
    val totalPhotosText: String?,
) : AbsReviewUiModel() {

    /**
     * Positions 0 to 3 return the matching slot, which may itself be null. Any other position
     * returns null, such as -1 or 4, even when totalPhotos is larger.
     */
    fun getPhotoAtPosition(position: Int): String? {
        return when (position) {
            0 -> firstPhoto
            1 -> secondPhoto
            2 -> thirdPhoto
            3 -> fourthPhoto
            else -> null
        }
    }
}

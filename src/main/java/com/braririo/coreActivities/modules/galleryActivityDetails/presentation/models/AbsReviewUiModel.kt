/*
 * Common contract for a review row: subclasses supply the rating, reviewer identity, optional
 * location and texts, date and travel-with type, while the text check below is shared.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.old_core.newModules.giveBookingReview.withBooking.domain.CorePassengerType

abstract class AbsReviewUiModel: BaseUiModel() {

    abstract val id: Int
    abstract val rating: Float
    abstract val initialLetter: String
    abstract val nameSurname: String
    abstract val resCountryFlag: String?
    abstract val cityCountryText: String?
    abstract val originalReviewText: String?
    abstract val translatedReviewText: String?
    abstract val replyReviewText: String?
    abstract val dateText: String
    abstract val typeTravelWith: CorePassengerType


    /**
     * False for null or empty original text, even when a translated or reply text exists.
     */
    fun hasReviewText() = !originalReviewText.isNullOrEmpty()
}

package com.braririo.old_core.modules.bookings.old_data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The user's review of a booking: its activity rating (0 = none) and review status (0 = pending). */
class CoreBookingReviewModel : CoreBaseModel() {
    @SerializedName("activityRating") @Expose var activityRating: String? = null
    @SerializedName("status") @Expose var status: String? = null

    val activityRatingInt: Int get() = activityRating?.toIntOrNull() ?: 0
    val statusInt: Int get() = status?.toIntOrNull() ?: 0
}

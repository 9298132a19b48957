package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import com.braririo.core_base.data.models.BaseDbModel

/**
 * Linked to a booking by bookingIdHash; both reason texts default to null.
 */
data class BookingCancelOptionDbModel(
    val bookingIdHash: String,
    val optionId: Int,
    val reason: String? = null,
    val reasonExtra: String? = null,
) : BaseDbModel()

package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import com.braririo.core_base.data.models.BaseDbModel

/**
 * Keyed to its booking by bookingIdHash; textField and value may be null.
 */
data class BookingAccommodationDbModel(
    val bookingIdHash: String,
    val fieldId: String,
    val textField: String? = null,
    val value: String? = null,
) : BaseDbModel()

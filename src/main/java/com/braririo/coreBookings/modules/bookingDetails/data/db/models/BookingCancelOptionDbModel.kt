/*
 * Room entity recording one cancellation option of a booking, with optional reason text.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.Entity
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.core_base.data.models.BaseDbModel

@Entity(
    tableName = DbTableBookings.TABLE_BOOKINGS_CANCEL_OPTIONS,
    primaryKeys = [DbTableBookings.CancelOption.BOOKING_ID_HASH, DbTableBookings.CancelOption.OPTION_ID]
)
/**
 * Keyed by booking hash plus numeric option ID, so each option appears once per booking.
 */
data class BookingCancelOptionDbModel(
    val bookingIdHash: String,
    val optionId: Int,
    val reason: String? = null,
    val reasonExtra: String? = null,
) : BaseDbModel()

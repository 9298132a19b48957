/*
 * Room entity holding one accommodation field of a booking, with optional label text and value.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.Entity
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.core_base.data.models.BaseDbModel

/**
 * The composite key allows one row per booking hash and field ID pair.
 */
@Entity(
    tableName = DbTableBookings.TABLE_BOOKINGS_ACCOMMODATIONS,
    primaryKeys = [DbTableBookings.Accommodation.BOOKING_ID_HASH, DbTableBookings.Accommodation.FIELD_ID]
)
data class BookingAccommodationDbModel(
    val bookingIdHash: String,
    val fieldId: String,
    val textField: String? = null,
    val value: String? = null,
) : BaseDbModel()

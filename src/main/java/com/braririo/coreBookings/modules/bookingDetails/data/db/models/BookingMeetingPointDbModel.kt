/*
 * Meeting point address text and coordinates; not annotated as a Room entity, so no table.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import com.braririo.core_base.data.models.BaseDbModel

data class BookingMeetingPointDbModel(
    val address: String,
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
): BaseDbModel()

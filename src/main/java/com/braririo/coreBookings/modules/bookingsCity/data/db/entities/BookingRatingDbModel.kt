/*
 * Holds a booking's rating details, each field nullable: the status, the rating number, and the
 * comment and answer text.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.db.entities

import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingStatus
import com.braririo.core_base.data.models.BaseDbModel

data class BookingRatingDbModel(
    val ratingStatus: BookingRatingStatus?,
    val ratingNumber: Int?,
    val comment: String?,
    val answer: String?
): BaseDbModel()

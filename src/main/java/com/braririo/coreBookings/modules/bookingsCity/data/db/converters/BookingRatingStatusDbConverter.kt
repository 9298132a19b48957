/*
 * Lets Room store a BookingRatingStatus as its Int status code and rebuild the enum from that code
 * when it reads rows.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.db.converters

import androidx.room.TypeConverter
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingStatus

class BookingRatingStatusDbConverter {
    @TypeConverter
    fun toBookingRatingStatusModel(value: Int): BookingRatingStatus {
        // Throws NoSuchElementException when no constant has the stored code.
        return BookingRatingStatus.values().first { it.status == value }
    }

    @TypeConverter
    fun toBookingRatingStatusInt(value: BookingRatingStatus): Int {
        return value.status
    }
}

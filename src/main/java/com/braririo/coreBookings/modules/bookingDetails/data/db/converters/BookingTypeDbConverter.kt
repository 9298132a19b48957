/*
 * Room type converter that stores BookingType as its type string.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.converters

import androidx.room.TypeConverter
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingType

internal class BookingTypeDbConverter {
    @TypeConverter
    fun toBookingStatusModel(value: String): BookingType {
        // first throws NoSuchElementException when a stored string matches no BookingType, instead
        // of returning a default.
        return BookingType.values().first { it.type == value }
    }

    @TypeConverter
    fun toBookingStatusInt(value: BookingType): String {
        return value.type
    }
}

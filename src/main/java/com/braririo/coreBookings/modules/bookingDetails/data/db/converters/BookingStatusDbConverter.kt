/*
 * Room type converter that stores BookingStatus as its Int status code, with STATUS_UNKNOWN
 * standing in for null in both directions.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.converters

import androidx.room.TypeConverter
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus

internal class BookingStatusDbConverter {
    @TypeConverter
    fun toBookingStatusModel(bookingStatusInt: Int?): BookingStatus {
        return  bookingStatusInt?.let {
            // An Int that matches no status also falls back to STATUS_UNKNOWN, so reads never
            // return null.
            BookingStatus.values().firstOrNull { it.status == bookingStatusInt }
        } ?: BookingStatus.STATUS_UNKNOWN
    }

    @TypeConverter
    fun toBookingStatusInt(bookingStatusModel: BookingStatus?): Int {
        return bookingStatusModel?.status ?: BookingStatus.STATUS_UNKNOWN.status
    }
}

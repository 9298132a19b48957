/*
 * Room type converter that stores BookingVoucherDataType as its Int type code and defaults to
 * VOUCHER_INFO_DEFAULT.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.converters

import androidx.room.TypeConverter
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingVoucherDataType

internal class BookingVoucherTypeDbConverter {
    @TypeConverter
    fun toBookingStatusModel(bookingStatusInt: Int?): BookingVoucherDataType {
        return  bookingStatusInt?.let {
            // Null and unmatched codes both read back as VOUCHER_INFO_DEFAULT, so after reading
            // they can't be told apart from a real default.
            BookingVoucherDataType.values().firstOrNull { it.type == bookingStatusInt }
        } ?: BookingVoucherDataType.VOUCHER_INFO_DEFAULT
    }

    @TypeConverter
    fun toBookingStatusInt(bookingVoucherDataType: BookingVoucherDataType?): Int {
        // Writing null stores the default's code, so a later read gives VOUCHER_INFO_DEFAULT, not
        // null.
        return  bookingVoucherDataType?.type
            ?: BookingVoucherDataType.VOUCHER_INFO_DEFAULT.type
    }
}

/*
 * Room type converter that stores TypesVoucherOtherReferences as its Int value. Unlike the status
 * converter, null passes through as null.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.converters

import androidx.room.TypeConverter
import com.braririo.old_core.modules.booking_activity_detail.data.model.TypesVoucherOtherReferences

internal class BookingTypesVoucherOtherReferencesDbConverter {
    @TypeConverter
    fun toBookingStatusModel(bookingStatusInt: Int?): TypesVoucherOtherReferences? {
        return bookingStatusInt?.let {
            // A stored Int that matches no entry also yields null, so a null read can mean either
            // a null column or an unknown code.
            TypesVoucherOtherReferences.values().firstOrNull { typesVoucherOtherReferences ->
                typesVoucherOtherReferences.value == bookingStatusInt
            }
        }
    }

    @TypeConverter
    fun toBookingStatusInt(bookingStatusModel: TypesVoucherOtherReferences?): Int? {
        return bookingStatusModel?.value
    }
}

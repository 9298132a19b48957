/*
 * Room assembles a booking row with the rows of four child tables whose bookingIdHash equals its
 * idHash. The vouchers relation names BookingVoucherDbModel as its entity, so Room queries the
 * voucher table and builds each element with its own nested references.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.Embedded
import androidx.room.Relation
import com.braririo.core_base.data.models.BaseDbModel

data class BookingWithVouchersDbModel(
    @Embedded val booking: BookingDbModel,
    @Relation(parentColumn = "idHash", entityColumn = "bookingIdHash")
    val peopleData: List<BookingPeopleDataDbModel>,
    @Relation(entity = BookingVoucherDbModel::class, parentColumn = "idHash", entityColumn = "bookingIdHash")
    val vouchers: List<BookingVoucherWithOtherReferencesDbModel>?,
    @Relation(parentColumn = "idHash", entityColumn = "bookingIdHash")
    val cancellationOptions: List<BookingCancelOptionDbModel>?,
    @Relation(parentColumn = "idHash", entityColumn = "bookingIdHash")
    val accommodations: List<BookingAccommodationDbModel>?
) : BaseDbModel()

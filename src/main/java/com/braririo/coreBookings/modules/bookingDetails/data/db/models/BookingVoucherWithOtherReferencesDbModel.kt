/*
 * Room fills this with a voucher row and every reference row whose voucherTicketRefNumber equals
 * its ticketRefNumber, whatever booking that reference belongs to.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.Embedded
import androidx.room.Relation
import com.braririo.core_base.data.models.BaseDbModel

data class BookingVoucherWithOtherReferencesDbModel(
    @Embedded val voucher: BookingVoucherDbModel,
    @Relation(parentColumn = "ticketRefNumber", entityColumn = "voucherTicketRefNumber")
    val vouchersOtherReferences: List<BookingVoucherOtherReferencesDbModel>
) : BaseDbModel()

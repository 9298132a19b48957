/*
 * Stores one extra reference of a voucher, keyed by the booking hash, the voucher's ticket number
 * and the column named by OTHER_REFERENCES, so one voucher may hold several references. The first
 * two key parts are what tie a reference to its voucher when reading.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.Entity
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.core_base.data.models.BaseDbModel
import com.braririo.old_core.modules.booking_activity_detail.data.model.TypesVoucherOtherReferences

@Entity(
    tableName = DbTableBookings.TABLE_BOOKINGS_VOUCHERS_OTHER_REFERENCES,
    primaryKeys = [
        DbTableBookings.VoucherOtherReference.BOOKING_ID_HASH,
        DbTableBookings.VoucherOtherReference.VOUCHER_TICKET_REF_NUMBER,
        DbTableBookings.VoucherOtherReference.OTHER_REFERENCES
    ]
)
data class BookingVoucherOtherReferencesDbModel(
    val bookingIdHash: String,
    val voucherTicketRefNumber: String,
    val type: TypesVoucherOtherReferences?,
    val text: String,
    val valueImage: String?,
    val valueText: String?
) : BaseDbModel()

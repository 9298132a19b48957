/*
 * Stores one voucher row per booking and ticket number. The pair is the primary key, so the same
 * ticket number may appear under different bookings, and a REPLACE insert of an existing pair
 * overwrites that row. The flags are nullable and are read back as false when null.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.Entity
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.core_base.data.models.BaseDbModel

@Entity(
    tableName = DbTableBookings.TABLE_BOOKINGS_VOUCHERS,
    primaryKeys = [DbTableBookings.Voucher.BOOKING_ID_HASH, DbTableBookings.Voucher.TICKET_REF_NUMBER]
)
data class BookingVoucherDbModel(
    val bookingIdHash: String,
    val ticketRefNumber: String,
    val barcode: String?,
    val barcodeText: String?,
    val qrCode: String?,
    val qrImage: String?,
    val voucherURL: String?,
    val passengerName: String?,
    val isQr: Boolean?,
    val isBarcode: Boolean?,
    val isSpecialImage: Boolean?,
    val isSupplierReferenceImg: Boolean?
) : BaseDbModel()

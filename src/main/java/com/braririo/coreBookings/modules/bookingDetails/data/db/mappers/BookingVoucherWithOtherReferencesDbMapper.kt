/*
 * Converts one stored voucher with its joined references into the data model and back. Reading
 * turns null flags into false, keeps only the references stored under the voucher's own booking
 * and turns an empty reference list into null. Writing takes the booking's idHash from moreInfo
 * and passes it, with the ticket number, to the reference mapper. As a result, each reference row
 * carries the same two key parts as its voucher.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherDbModel
import com.braririo.coreBookings.modules.bookingDetails.data.db.models.BookingVoucherWithOtherReferencesDbModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import com.braririo.old_core.modules.booking_activity_detail.data.model.BookingVoucherDataModel
import javax.inject.Inject

class BookingVoucherWithOtherReferencesDbMapper @Inject constructor(
    private val otherReferencesDbMapper: BookingVoucherOtherReferencesDbMapper
) : BaseDbMapper<BookingVoucherWithOtherReferencesDbModel, BookingVoucherDataModel> {

    /**
     * Example: a voucher of booking A with ticket T, joined to three references under T of which
     * one is stored for booking B, maps with two references; with none left, otherReferences is
     * null rather than an empty list.
     */
    override fun mapFromDbToData(
        dbModel: BookingVoucherWithOtherReferencesDbModel,
        moreInfo: Map<String, Any>
    ): BookingVoucherDataModel = dbModel.voucher.let { voucher ->
        BookingVoucherDataModel(
            ticketRefNumber = voucher::ticketRefNumber.getOrThrow(),
            // The relation joins on the ticket number alone, which another booking's voucher may share.
            otherReferences = dbModel.vouchersOtherReferences
                .filter { it.bookingIdHash == voucher.bookingIdHash }
                .map { otherReferencesDbMapper.mapFromDbToData(it) }
                .takeIf { it.isNotEmpty() },
            barcode = voucher.barcode,
            barcodeText = voucher.barcodeText,
            qrCode = voucher.qrCode,
            qrImage = voucher.qrImage,
            voucherURL = voucher.voucherURL,
            passengerName = voucher.passengerName,
            isQr = voucher.isQr == true,
            isBarcode = voucher.isBarcode == true,
            isSpecialImage = voucher.isSpecialImage == true,
            isSupplierReferenceImg = voucher.isSupplierReferenceImg == true
        )
    }

    /**
     * moreInfo must hold the booking's "bookingIdHash".
     */
    override fun mapFromDataToDb(
        data: BookingVoucherDataModel,
        moreInfo: Map<String, Any>
    ): BookingVoucherWithOtherReferencesDbModel {
        // The cast throws when the key is absent or holds another type, so no voucher is built in
        // that case.
        val bookingIdHash = moreInfo["bookingIdHash"] as String
        return BookingVoucherWithOtherReferencesDbModel(
            voucher = BookingVoucherDbModel(
                bookingIdHash = bookingIdHash,
                ticketRefNumber = data.ticketRefNumber,
                barcode = data.barcode,
                barcodeText = data.barcodeText,
                qrCode = data.qrCode,
                qrImage = data.qrImage,
                voucherURL = data.voucherURL,
                passengerName = data.passengerName,
                isQr = data.isQr,
                isBarcode = data.isBarcode,
                isSpecialImage = data.isSpecialImage,
                isSupplierReferenceImg = data.isSupplierReferenceImg
            ),
            vouchersOtherReferences = data.otherReferences.orEmpty().map {
                // Each reference gets the booking hash and the voucher's ticket number, the two
                // columns the reading side joins and filters on; a null reference list writes no
                // rows.
                otherReferencesDbMapper.mapFromDataToDb(
                    it,
                    mapOf("bookingIdHash" to bookingIdHash, "voucherTicketRefNumber" to data.ticketRefNumber)
                )
            }
        )
    }
}

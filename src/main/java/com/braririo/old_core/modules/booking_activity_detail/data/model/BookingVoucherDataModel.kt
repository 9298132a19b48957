/*
 * Gathers voucher data: a required ticket reference plus optional extra references, barcode and QR
 * content, a link and a passenger name.
 */
package com.braririo.old_core.modules.booking_activity_detail.data.model

import com.braririo.core_base.data.models.BaseDataModel

/**
 * The flags are set apart from the nullable fields they describe.
 */
data class BookingVoucherDataModel(

        val ticketRefNumber: String,
        val otherReferences: List<BookingVoucherOtherReferencesDataModel>?,

        val barcode: String?,
        val barcodeText: String?,
        val qrCode: String?,
        val qrImage: String?,

        val voucherURL: String?,
        val passengerName: String?,

        //Flags
        val isQr: Boolean,
        val isBarcode: Boolean,
        val isSpecialImage: Boolean,
        val isSupplierReferenceImg: Boolean

): BaseDataModel()

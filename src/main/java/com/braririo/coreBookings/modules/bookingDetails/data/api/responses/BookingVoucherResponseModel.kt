/*
 * Gson model of a booking voucher. Its flags classify the voucher by which of barcode,
 * barcodeText, qrCode and qrImage are filled in.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class BookingVoucherResponseModel(
    @SerializedName("ticketRefNumber")
    val ticketRefNumber: String,
    @SerializedName("otherReferences")
    val otherReferences: List<BookingVoucherOtherReferencesResponseModel>?,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("barcodeText")
    val barcodeText: String?,
    @SerializedName("qrCode")
    val qrCode: String?,
    @SerializedName("qrImage")
    val qrImage: String?,
    @SerializedName("voucherURL")
    val voucherURL: String?,
    @SerializedName("paxName")
    val passengerName: String?
) : BaseResponseModel() {
    fun hasQr(): Boolean = isQr

    fun hasBarcodes(): Boolean = !otherReferences.isNullOrEmpty() || isBarcode

    /**
     * A QR code with no image: barcode, barcodeText and qrImage are blank and qrCode is present.
     * It differs from isSpecialImage only in qrImage, so the two are never both true.
     */
    private val isQr: Boolean
        get() = (barcode.isNullOrBlank()
                && barcodeText.isNullOrBlank()
                && qrImage.isNullOrBlank()
                && qrCode.isNullOrBlank().not())

    /**
     * Uses isNullOrEmpty rather than isNullOrBlank, so a whitespace-only barcode counts as present
     * here but as blank in isQr.
     */
    private val isBarcode: Boolean get() = !barcode.isNullOrEmpty() && !barcodeText.isNullOrEmpty()

    val isSpecialImage: Boolean
        get() = barcode.isNullOrBlank()
                && barcodeText.isNullOrBlank()
                && qrImage.isNullOrBlank().not()
                && qrCode.isNullOrBlank().not()


    /**
     * Needs a barcode pair plus a qrImage, so it never holds together with isQr or isSpecialImage,
     * which both need a blank barcode.
     */
    val isSupplierReferenceImg: Boolean
        get() = isBarcode && qrImage.isNullOrEmpty().not()
}

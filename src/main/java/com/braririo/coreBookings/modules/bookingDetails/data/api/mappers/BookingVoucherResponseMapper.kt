/*
 * Maps a voucher response into BookingVoucherDataModel. ticketRefNumber goes through getOrThrow,
 * and the optional fields go through the private takeIfNotEmpty extension on property references.
 * Each other reference is mapped by the injected BookingVoucherOtherReferencesResponseMapper. The
 * isQr and isBarcode flags come from hasQr() and hasBarcodes(), called on the response inside
 * with.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingVoucherResponseModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.kosmo.isNull
import com.braririo.old_core.modules.booking_activity_detail.data.model.BookingVoucherDataModel
import javax.inject.Inject
import kotlin.reflect.KProperty0

class BookingVoucherResponseMapper @Inject constructor(
    private val voucherOtherReferencesResponseMapper: BookingVoucherOtherReferencesResponseMapper,
) : BaseResponseMapper<BookingVoucherResponseModel, BookingVoucherDataModel> {

    override fun mapFromResponse(
        response: BookingVoucherResponseModel, moreInfo: Map<String, Any?>
    ): BookingVoucherDataModel {
        return with(response) {
            // An empty otherReferences list yields null, not an empty list, so callers need a null
            // check rather than an isEmpty check.
            BookingVoucherDataModel(
                ticketRefNumber = this::ticketRefNumber.getOrThrow(),
                otherReferences = this::otherReferences.takeIfNotEmpty()
                    ?.map { voucherOtherReferencesResponseMapper.mapFromResponse(it) },
                barcode = this::barcode.takeIfNotEmpty(),
                barcodeText = this::barcodeText.takeIfNotEmpty(),
                qrCode = this::qrCode.takeIfNotEmpty(),
                qrImage = this::qrImage.takeIfNotEmpty(),
                voucherURL = this::voucherURL.takeIfNotEmpty(),
                passengerName = this::passengerName.takeIfNotEmpty(),
                isQr = hasQr(),
                isBarcode = hasBarcodes(),
                isSpecialImage = isSpecialImage,
                isSupplierReferenceImg = isSupplierReferenceImg
            )
        }
    }

    // Null for null values, empty lists, empty strings and values reported as null
    private fun <T> KProperty0<T?>.takeIfNotEmpty(): T? {
        // get() reads the property once, and the when then tests emptiness by runtime type: Lists
        // and Strings by isEmpty, and any other non-null value through isNull.
        val value = get()
        val isEmpty = when (value) {
            null -> true
            is List<*> -> value.isEmpty()
            is String -> value.isEmpty()
            else -> value.isNull()
        }
        // For example, barcode "" returns null, barcode "123" returns "123", and an
        // otherReferences list of size 0 returns null, so the map call above is skipped.
        return if (isEmpty) null else value
    }
}

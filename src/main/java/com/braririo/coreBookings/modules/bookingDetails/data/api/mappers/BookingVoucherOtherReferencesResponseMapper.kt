/*
 * Maps one extra voucher reference into BookingVoucherOtherReferencesDataModel. It copies the text
 * and the image and text values, and buildType reduces the raw type string to one of two enum
 * cases.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingVoucherOtherReferencesResponseModel
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.old_core.modules.booking_activity_detail.data.model.BookingVoucherOtherReferencesDataModel
import com.braririo.old_core.modules.booking_activity_detail.data.model.TypesVoucherOtherReferences
import javax.inject.Inject

class BookingVoucherOtherReferencesResponseMapper @Inject constructor() :
    BaseResponseMapper<BookingVoucherOtherReferencesResponseModel, BookingVoucherOtherReferencesDataModel> {

    override fun mapFromResponse(
        response: BookingVoucherOtherReferencesResponseModel, moreInfo: Map<String, Any?>
    ): BookingVoucherOtherReferencesDataModel {
        return with(response) {
            BookingVoucherOtherReferencesDataModel(
                type = buildType(type),
                text = text,
                valueImage = this.valueImage,
                valueText = this.valueText
            )
        }
    }

    /**
     * Only "text" in any letter case gives TEXT. Null, empty and every other string fall back to
     * BARCODE, so "TEXT" gives TEXT and "qr" gives BARCODE.
     */
    private fun buildType(type: String?): TypesVoucherOtherReferences {
        return if (!type.isNullOrEmpty() && type.equals("text", true)) {
            TypesVoucherOtherReferences.TEXT
        } else {
            TypesVoucherOtherReferences.BARCODE
        }
    }
}

/*
 * Holds an extra voucher reference parsed by Gson and classifies it as text or barcode from its
 * type string. isTextType reuses that classification, so the two methods always agree.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.braririo.old_core.modules.booking_activity_detail.data.model.TypesVoucherOtherReferences
import com.google.gson.annotations.SerializedName

class BookingVoucherOtherReferencesResponseModel(

    @SerializedName("type")
    val type: String?,

    @SerializedName("text")
    val text: String,

    @SerializedName("valueImage")
    val valueImage: String?,

    @SerializedName("valueText")
    val valueText: String
) : BaseResponseModel() {

    // Only an explicit "text" type is shown as text; anything else, including a missing type, is a barcode
    fun getReferenceType(): TypesVoucherOtherReferences =
        if (!type.isNullOrEmpty() && type.equals("text", true)) {
            // The comparison ignores case, so "Text" or "TEXT" also reach this branch.
            TypesVoucherOtherReferences.TEXT
        } else {
            // Values such as "qr", an empty string or null all end up here, so any new type value
            // sent by the server counts as a barcode.
            TypesVoucherOtherReferences.BARCODE
        }

    fun isTextType(): Boolean = getReferenceType() == TypesVoucherOtherReferences.TEXT
}

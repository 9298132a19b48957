/*
 * Describes one extra voucher reference, keyed for Gson, with a typed label, a text value and an
 * optional image.
 */
package com.braririo.old_core.modules.booking_activity_detail.data.model

import com.braririo.core_base.data.models.BaseDataModel
import com.google.gson.annotations.SerializedName

class BookingVoucherOtherReferencesDataModel(

        @SerializedName("type") val type: TypesVoucherOtherReferences,
        @SerializedName("text") val text: String,
        @SerializedName("valueImage") val valueImage: String?,
        @SerializedName("valueText") val valueText: String

): BaseDataModel() {

        /**
         * Compares by enum identity, so every type except TEXT returns false.
         */
        fun isTextType(): Boolean = (this.type == TypesVoucherOtherReferences.TEXT)

}

/*
 * Holds one accommodation entry that Gson reads from JSON, pairing a field key with a label and a
 * value.
 */
package com.braririo.old_core.modules.booking_activity_detail.data.model

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Deprecated(message = "BookingAccommodationResponseModel.kt")
data class AccommodationModelOld(
        @Expose @SerializedName("field") var field: String,
        @Expose @SerializedName("textfield") var textField: String,
        @Expose @SerializedName("value") var value: String
): CoreBaseModel() {

        fun isEmpty(): Boolean {

                // Only textField and value are checked, so field "" with both others set still
                // returns false.
                if (textField.isEmpty() || value.isEmpty()) return true

                return false

        }

}

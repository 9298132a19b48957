/*
 * Holds one accommodation entry from a Gson-parsed booking response as three nullable strings,
 * each read from its own JSON key.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class BookingAccommodationResponseModel(

    @SerializedName("field")
    val field: String?,

    @SerializedName("textfield")
    val textField: String?,

    @SerializedName("value")
    val value: String?

) : BaseResponseModel()

/*
 * Request form of one accommodation answer, written by Gson under the keys field and value.
 */
package com.braririo.coreBookings.modules.modifyBooking.data.api.requests

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

data class BookingAccommodationRequestModel(
    @SerializedName("field") val field: String,
    @SerializedName("value") val value: String?
) : BaseRequestModel()

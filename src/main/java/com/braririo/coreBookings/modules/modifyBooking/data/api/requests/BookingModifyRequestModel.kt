/*
 * Body of a booking modification request as Gson writes it.
 */
package com.braririo.coreBookings.modules.modifyBooking.data.api.requests

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * time and comments may be null; accommodations go out under accommodationInformation and are
 * never null, an empty list when the booking has none.
 */
data class BookingModifyRequestModel(
    @SerializedName("email") val email: String,
    @SerializedName("date") val date: String,
    @SerializedName("time") val time: String?,
    @SerializedName("name") val name: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("phonePrefix") val phonePrefix: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("comments") val comments: String?,
    @SerializedName("accommodationInformation") val accommodations: List<BookingAccommodationRequestModel>
) : BaseRequestModel()

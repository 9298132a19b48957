/*
 * Wraps the grouped bookings, read from the JSON key bookings, as the top-level response body.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class BookingCitySuperParentResponseModel(
    @SerializedName("bookings")
    val bookings: BookingCityParentResponseModel
) : BaseResponseModel()

/*
 * Groups bookings from one response into four lists, read from the JSON keys pending, future, past
 * and cancelled.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to empty, so an instance built with no arguments holds no bookings.
 */
data class BookingCityParentResponseModel(
    @SerializedName("pending")
    val pendingBookings: List<BookingCityChildResponseModel> = emptyList(),
    @SerializedName("future")
    val futureBookings: List<BookingCityChildResponseModel> = emptyList(),
    @SerializedName("past")
    val pastBookings: List<BookingCityChildResponseModel> = emptyList(),
    @SerializedName("cancelled")
    val cancelledBookings: List<BookingCityChildResponseModel> = emptyList()
) : BaseResponseModel()

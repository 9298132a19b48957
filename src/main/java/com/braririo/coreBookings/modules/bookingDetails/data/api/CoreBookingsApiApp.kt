package com.braririo.coreBookings.modules.bookingDetails.data.api

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingDataResponseModel
import com.braririo.coreBookings.modules.bookingsCity.data.api.responses.BookingCitySuperParentResponseModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.requests.BookingCancelRequestModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.responses.BookingCancelResponseModel
import com.braririo.coreBookings.modules.modifyBooking.data.api.requests.BookingModifyRequestModel
import com.braririo.coreBookings.modules.modifyBooking.data.api.responses.BookingModifyResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoreBookingsApiApp {

    @GET("bookings/{idHash}/{pinHash}")
    suspend fun getBookingData(
        @Path("idHash") idHash: String,
        @Path("pinHash") pinHash: String
    ): Response<BookingDataResponseModel>

    @POST("bookings/{idHash}/{pinHash}/cancel")
    suspend fun cancelBooking(
        @Path("idHash") idHash: String,
        @Path("pinHash") pinHash: String,
        @Body request: BookingCancelRequestModel
    ): Response<BookingCancelResponseModel>

    @POST("bookings/{idHash}/{pinHash}/modify")
    suspend fun modifyBooking(
        @Path("idHash") idHash: String,
        @Path("pinHash") pinHash: String,
        @Body request: BookingModifyRequestModel
    ): Response<BookingModifyResponseModel>

    @GET("users/bookings/{citySlug}")
    suspend fun getBookingsCity(
        @Path("citySlug") citySlug: String,
        @Query("email") email: String,
        @Query("token") token: String
    ): Response<BookingCitySuperParentResponseModel>
}

package com.braririo.coreBookings.modules.bookingDetails.data.api

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingDataResponseModel
import com.braririo.coreBookings.modules.bookingsCity.data.api.responses.BookingCitySuperParentResponseModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.requests.BookingCancelRequestModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.responses.BookingCancelResponseModel
import com.braririo.old_core.modules.bookings.bookings_by_city.data.api.CoreDeleteBookingRequest
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingMessagesResponse
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreSendBookingMessageRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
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

    @GET("users/bookings/{citySlug}")
    suspend fun getBookingsCity(
        @Path("citySlug") citySlug: String,
        @Query("email") email: String,
        @Query("token") token: String
    ): Response<BookingCitySuperParentResponseModel>

    @POST("users/bookings/delete")
    suspend fun deleteBooking(@Body request: CoreDeleteBookingRequest): Response<Unit>

    @GET("bookings/{idHash}/messages")
    suspend fun getBookingMessages(
        @Path("idHash") idHash: String,
        @Query("bookingType") bookingType: Int,
        @Query("email") email: String,
        @Query("token") token: String
    ): Response<CoreBookingMessagesResponse>

    @POST("bookings/{idHash}/messages")
    suspend fun sendBookingMessage(
        @Path("idHash") idHash: String,
        @Body request: CoreSendBookingMessageRequest
    ): Response<CoreBookingMessagesResponse>

    @Multipart
    @POST("bookings/{idHash}/messages/files")
    suspend fun sendBookingFile(
        @Path("idHash") idHash: String,
        @Part("email") email: RequestBody,
        @Part("token") token: RequestBody,
        @Part("bookingType") bookingType: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<CoreBookingMessagesResponse>
}

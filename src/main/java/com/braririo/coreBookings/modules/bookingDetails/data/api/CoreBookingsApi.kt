/*
 * Retrofit declaration for asking the server to create an invoice for a user.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api

import com.braririo.coreBookings.modules.requestInvoce.data.api.requests.RequestInvoiceRequestModel
import com.braririo.coreBookings.modules.requestInvoce.data.api.responses.RequestInvoiceResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CoreBookingsApi {

    /**
     * Authorization is passed on each call. HTTP errors come back in the Response rather than as
     * exceptions.
     */
    @POST("users/{userId}/invoices")
    suspend fun requestBookingInvoice(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Int,
        @Body request: RequestInvoiceRequestModel
    ): Response<RequestInvoiceResponseModel>
}

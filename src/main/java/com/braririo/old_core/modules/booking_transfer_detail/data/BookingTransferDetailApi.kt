/*
 * A single Retrofit call for a transfer booking by its id and pin hashes; the Response wrapper
 * lets callers check HTTP errors rather than catch them.
 */
package com.braririo.old_core.modules.booking_transfer_detail.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BookingTransferDetailApi {

    @GET("bookings/{idHash}/{pinHash}")
    suspend fun getBookingTransferDetail(
        @Path("idHash") idHash: String,
        @Path("pinHash") pinHash: String
    ): Response<BookingTransferDetailResponseModel>
}

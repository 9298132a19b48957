/*
 * Declares loading a booking by id and pin as a stream of results, cancelling it on the server
 * with a request body, and deleting a booking by its idHash.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.repositories

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.requests.BookingCancelRequestModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

interface CoreBookingsDetailsRepository {
    suspend fun getBookingData(id: String, pin: String): Flow<DataResource<BookingDataModel>>

    suspend fun cancelBooking(id: String, pin: String, request: BookingCancelRequestModel): DataResource<Boolean>

    suspend fun deleteBooking(idHash: String)
}

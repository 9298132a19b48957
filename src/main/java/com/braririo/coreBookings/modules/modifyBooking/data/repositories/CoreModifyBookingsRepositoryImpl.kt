/*
 * Sends a booking modification to the API and reduces the reply to a single DataResource.
 */
package com.braririo.coreBookings.modules.modifyBooking.data.repositories

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.data.api.mappers.CoreModifyBookingRequestMapper
import com.braririo.coreBookings.modules.modifyOrCancel.data.api.mappers.CoreBookingModifyResponseMapper
import com.braririo.core_base.commons.exceptions.ApiCallException
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CoreModifyBookingsRepositoryImpl(
    private val api: CoreBookingsApiApp,
    private val requestMapper: CoreModifyBookingRequestMapper,
    private val responseMapper: CoreBookingModifyResponseMapper
) : CoreModifyBookingsRepository {

    /**
     * A cold flow: the request is made each time it is collected, and only then. Exceptions thrown
     * by the call or the mappers are caught below and emitted as an Error without a code.
     */
    override fun modifyBooking(booking: BookingDataModel): Flow<DataResource<Boolean>> = flow {
        val response = api.modifyBooking(booking.idHash, booking.pinHash, requestMapper.mapToApi(booking))
        val body = response.body()
        // Success needs an HTTP success, a body and a true success flag; a 200 reply with success
        // false still gives an Error carrying code 200 and the response message.
        emit(
            if (response.isSuccessful && body != null && responseMapper.mapFromResponse(body)) DataResource.Success(true)
            else DataResource.Error(response.code(), ApiCallException(response.message()))
        )
    }.catch { emit(DataResource.Error(exception = it)) }
}

/*
 * Contract for sending a changed booking to the server, the result delivered as a Flow of
 * DataResource.
 */
package com.braririo.coreBookings.modules.modifyBooking.data.repositories

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

interface CoreModifyBookingsRepository {
    fun modifyBooking(booking: BookingDataModel): Flow<DataResource<Boolean>>
}

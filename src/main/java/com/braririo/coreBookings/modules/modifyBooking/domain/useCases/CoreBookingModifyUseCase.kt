/*
 * Gives the presentation layer one call for modifying a booking.
 */
package com.braririo.coreBookings.modules.modifyBooking.domain.useCases

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.data.repositories.CoreModifyBookingsRepository
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Yields the result of the modification, a success or an error.
 */
class CoreBookingModifyUseCase @Inject constructor(private val repository: CoreModifyBookingsRepository) {
    /**
     * Returns the repository's flow as it is, so nothing is sent until the caller collects it.
     */
    operator fun invoke(booking: BookingDataModel): Flow<DataResource<Boolean>> =
        repository.modifyBooking(booking)
}

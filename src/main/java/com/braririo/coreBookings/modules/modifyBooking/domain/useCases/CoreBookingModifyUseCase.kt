package com.braririo.coreBookings.modules.modifyBooking.domain.useCases

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.data.repositories.CoreModifyBookingsRepository
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Yields only the successful modifications.
 */
class CoreBookingModifyUseCase @Inject constructor(private val repository: CoreModifyBookingsRepository) {
    operator fun invoke(booking: BookingDataModel): Flow<DataResource.Success<Boolean>> =
        repository.modifyBooking(booking).filterIsInstance()
}

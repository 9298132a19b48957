/*
 * Use case that passes a booking id and pin to CoreBookingsDetailsRepository.getBookingData and
 * returns its Flow of DataResource-wrapped BookingDataModel as is.
 */
package com.braririo.coreBookings.modules.bookingDetails.domain.useCases

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.repositories.CoreBookingsDetailsRepository
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CoreGetBookingDataUseCase @Inject constructor(
    private val repository: CoreBookingsDetailsRepository,
) {

    /**
     * The invoke operator lets callers write useCase(id, pin); no validation or mapping happens
     * here.
     */
    suspend operator fun invoke(id: String, pin: String): Flow<DataResource<BookingDataModel>> =
        repository.getBookingData(id, pin)

}

/*
 * Returns a user's pending bookings in one city. It asks the by-city repository with
 * BookingTimeType.PENDING and passes on its flow of DataResource lists.
 */
package com.braririo.coreBookings.modules.bookingsCity.domain.useCases

import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.repositories.CoreBookingCityRepository
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's unpaid and coming bookings in a city. */
class GetBookingsCityPendingUseCase @Inject constructor(private val repository: CoreBookingCityRepository) {

    /**
     * Email, token and city slug go to the repository unchanged. Only the time type is fixed here,
     * and it is the only difference from the past use case.
     */
    operator fun invoke(email: String, token: String, citySlug: String): Flow<DataResource<List<AbsBookingCityDataModel>>> =
        repository.getBookingsCity(email, token, citySlug, BookingTimeType.PENDING)
}

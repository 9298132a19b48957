/*
 * Builds a delete request from the booking's hashes and type. Only after a successful reply does
 * it remove the booking from the details repository, so a failed delete leaves the local copy
 * untouched.
 */
package com.braririo.coreBookings.modules.deleteBookingFromList.data

import com.braririo.coreBookings.modules.bookingDetails.data.repositories.CoreBookingsDetailsRepository
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.repositories.CoreBookingCityRepository
import com.braririo.coreBookings.modules.bookingsGroup.data.repositories.CoreBookingsGroupRepository
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.bookings.bookings_by_city.data.api.CoreDeleteBookingRequest
import javax.inject.Inject

/** Removes a booking from the user's list: on the server, then the stored copy of its details. */
class CoreDeleteBookingRepository @Inject constructor(
    bookingsGroupRepository: CoreBookingsGroupRepository,
    private val bookingCityRepository: CoreBookingCityRepository,
    private val bookingsRepository: CoreBookingsDetailsRepository
) {

    suspend fun deleteBooking(email: String, token: String, booking: AbsBookingCityDataModel): DataResource<Boolean> {
        // The booking type is sent as its enum ordinal, so reordering that enum's constants
        // changes the value sent.
        val result = bookingCityRepository.deleteBooking(
            CoreDeleteBookingRequest(email, token, booking.idHash, booking.pinHash, booking.bookingType.ordinal)
        )
        if (result is DataResource.Success) bookingsRepository.deleteBooking(booking.idHash)
        // The by-city result is returned as it is; the outcome of the local delete is not part of
        // it.
        return result
    }
}

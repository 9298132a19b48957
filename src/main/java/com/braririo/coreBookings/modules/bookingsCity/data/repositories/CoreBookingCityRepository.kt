/*
 * Declares loading a user's bookings for a city and time type as a stream of results, authorised
 * by email and token, and asking the server to delete a booking.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.repositories

import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.bookings.bookings_by_city.data.api.CoreDeleteBookingRequest
import kotlinx.coroutines.flow.Flow

interface CoreBookingCityRepository {
    fun getBookingsCity(
        email: String,
        token: String,
        citySlug: String,
        bookingTimeType: BookingTimeType
    ): Flow<DataResource<List<AbsBookingCityDataModel>>>

    suspend fun deleteBooking(request: CoreDeleteBookingRequest): DataResource<Boolean>
}

/*
 * Loads a user's city bookings for one time type from the API, replaces the matching stored rows
 * and serves the stored list as a Flow that follows later changes. Rows are written with the
 * user's email and read back by email, slug and time type. Deleting a booking only calls the API.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.repositories

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao
import com.braririo.coreBookings.modules.bookingsCity.data.api.mappers.BookingCityParentResponseMapper
import com.braririo.coreBookings.modules.bookingsCity.data.db.mappers.BookingCityDbMapper
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.commons.exceptions.ApiCallException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.modules.bookings.bookings_by_city.data.api.CoreDeleteBookingRequest
import com.braririo.old_core.newModules.user.data.db.NewCoreUserDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CoreBookingCityRepositoryImpl(
    private val api: CoreBookingsApiApp,
    private val apiMapper: BookingCityParentResponseMapper,
    private val dao: CoreBookingDao,
    private val dbMapper: BookingCityDbMapper,
    private val userDao: NewCoreUserDao
) : CoreBookingCityRepository {

    /**
     * Replaces the stored bookings of the city and time type with the API answer, then emits the
     * stored ones each time they change. When the call fails, the stored ones follow the error.
     */
    override fun getBookingsCity(
        email: String,
        token: String,
        citySlug: String,
        bookingTimeType: BookingTimeType
    ): Flow<DataResource<List<AbsBookingCityDataModel>>> = flow {
        // Any exception from the call, the mapping or the writes becomes an Error, and the stored
        // rows are still served below.
        try {
            val response = api.getBookingsCity(citySlug, email, token)
            val body = response.body()
            // A successful response with no body takes the error branch, carrying its own code.
            if (response.isSuccessful && body != null) {
                // The answer holds every group; the pending list keeps the unpaid and coming ones,
                // the past list the past and cancelled ones.
                val groups = when (bookingTimeType) {
                    // Example: for PENDING, an answer with two pending, one future, three past and
                    // one cancelled booking keeps the two pending and the one future booking.
                    BookingTimeType.PENDING -> body.bookings.copy(pastBookings = emptyList(), cancelledBookings = emptyList())
                    BookingTimeType.PAST -> body.bookings.copy(pendingBookings = emptyList(), futureBookings = emptyList())
                }
                val bookings = apiMapper.mapFromResponse(
                    groups,
                    mapOf(BookingCityParentResponseMapper.KEY_BOOKING_TIME_TYPE to bookingTimeType)
                )
                // Deleting first drops bookings the server no longer returns for this city and
                // time type; other cities and the other time type keep their rows.
                dao.deleteAllBookingsCityBySlugAndBookingTimeType(citySlug, bookingTimeType)
                // The email goes into each row because the stored list is read back by email.
                dao.insertBookingCities(bookings.map { dbMapper.mapFromDataToDb(it, mapOf("email" to email)) })
            } else {
                emit(DataResource.Error(response.code(), ApiCallException(response.message())))
            }
        } catch (e: Exception) {
            emit(DataResource.Error(exception = e))
        }
        // The bounds span every four-digit year, so the date filter keeps any row whose date text
        // sorts between them.
        emitAll(
            dao.getBookingsCity(email, citySlug, MIN_DATE, MAX_DATE, bookingTimeType)
                .map<_, DataResource<List<AbsBookingCityDataModel>>> { list ->
                    DataResource.Success(list.map { dbMapper.mapFromDbToData(it) })
                }
                .catch { emit(DataResource.Error(exception = it)) }
        )
    }.flowOn(Dispatchers.IO)

    /** Asks the server to take the booking off the user's list; the next load no longer has it. */
    override suspend fun deleteBooking(request: CoreDeleteBookingRequest): DataResource<Boolean> {
        val response = api.deleteBooking(request)
        // Success depends on the HTTP status alone; the body is not read and stored rows are not
        // touched here.
        return if (response.isSuccessful) DataResource.Success(true)
        else DataResource.Error(response.code(), ApiCallException(response.message()))
    }

    private companion object {
        const val MIN_DATE = "0000-01-01"
        const val MAX_DATE = "9999-12-31"
    }
}

/*
 * Loads a booking's details from the API, stores them in Room and serves the stored copy as a Flow
 * that follows later local changes. Cancelling goes to the API first. Only on an accepted answer
 * does it mark the booking cancelled in both the details and the city tables, which re-emits any
 * open flows over them. Saving splits the mapped booking into the separate lists the DAO insert
 * takes.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.repositories

import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingDataResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao
import com.braririo.coreBookings.modules.bookingDetails.data.db.mappers.BookingDbMapper
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingsCity.data.repositories.CoreBookingCityRepository
import com.braririo.coreBookings.modules.bookingsGroup.data.repositories.CoreBookingsGroupRepository
import com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.requests.BookingCancelRequestModel
import com.braririo.core_base.commons.exceptions.ApiCallException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.repositories.CoreBaseFlowRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime

class CoreBookingsDetailsRepositoryImpl(
    private val api: CoreBookingsApiApp,
    private val dao: CoreBookingDao,
    private val responseMapper: BookingDataResponseMapper,
    private val dbMapper: BookingDbMapper,
    private val bookingsGroupRepository: CoreBookingsGroupRepository,
    private val bookingCityRepository: CoreBookingCityRepository
) : CoreBaseFlowRepositoryImpl(), CoreBookingsDetailsRepository {

    /**
     * Stores the booking answered by the API and then emits the stored booking each time it
     * changes. When the call fails, the stored copy is emitted after the error.
     */
    override suspend fun getBookingData(id: String, pin: String): Flow<DataResource<BookingDataModel>> = flow {
        // Any exception thrown by the call or the conversion becomes an Error result instead of
        // ending the flow.
        val result = runCatching { getDataFromResponseToData(api.getBookingData(id, pin), responseMapper) }
            .getOrElse { DataResource.Error(exception = it) }
        // A success is not emitted here; the insert triggers the DAO flow below, which emits the
        // stored booking.
        if (result is DataResource.Success) saveBooking(result.data as BookingDataModel)
        else emit(result)
        emitAll(
            dao.getBookings(id).filterNotNull().map<_, DataResource<BookingDataModel>> {
                // A mapping failure becomes a last Error, since catch ends the upstream flow.
                DataResource.Success(dbMapper.mapFromDbToData(it))
            }.catch { emit(DataResource.Error(exception = it)) }
        )
    }.flowOn(Dispatchers.IO)

    override suspend fun cancelBooking(id: String, pin: String, request: BookingCancelRequestModel): DataResource<Boolean> {
        val response = api.cancelBooking(id, pin, request)
        val body = response.body()
        // Both an HTTP success and isSuccess in the body are needed; a 2xx answer whose body is
        // missing or says otherwise takes the error branch with its code.
        return if (response.isSuccessful && body?.isSuccess == true) {
            val status = BookingStatus.STATUS_CANCELLED.status
            // Writing the new status re-emits any open getBookingData flow for this booking, so
            // the details screen shows the cancellation without another API call.
            dao.modifyBookingDetailsStatus(id, status, LocalDateTime.now().toString())
            // The same idHash updates the city list row, so that list shows the cancelled status
            // too.
            dao.modifyBookingCityStatus(id, status)
            DataResource.Success(true)
        } else {
            DataResource.Error(response.code(), ApiCallException(response.message()))
        }
    }

    /**
     * Only the local row is removed; the server is not called.
     */
    override suspend fun deleteBooking(idHash: String) = withContext(Dispatchers.IO) { dao.deleteBooking(idHash) }

    /**
     * The mapper nests references inside vouchers, but the insert takes one flat list per table,
     * so vouchers and their references are split out; null lists become empty ones.
     */
    private fun saveBooking(booking: BookingDataModel) {
        val db = dbMapper.mapFromDataToDb(booking)
        dao.insertBooking(
            booking = db.booking,
            peopleData = db.peopleData,
            vouchers = db.vouchers.orEmpty().map { it.voucher },
            voucherOtherReferences = db.vouchers.orEmpty().flatMap { it.vouchersOtherReferences },
            cancellationOptions = db.cancellationOptions.orEmpty(),
            accommodations = db.accommodations.orEmpty()
        )
    }
}

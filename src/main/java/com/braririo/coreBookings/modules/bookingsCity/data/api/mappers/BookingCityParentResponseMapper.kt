/*
 * Turns a parent bookings response into one flat list of city booking models, and hands each child
 * booking to BookingCityChildResponseMapper. The pending, future, past and cancelled groups each
 * give a fallback status number for children that have no status of their own. Callers must put a
 * BookingTimeType under KEY_BOOKING_TIME_TYPE in moreInfo.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingsCity.data.api.responses.BookingCityChildResponseModel
import com.braririo.coreBookings.modules.bookingsCity.data.api.responses.BookingCityParentResponseModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.kosmo.isNull
import com.braririo.kosmo.joinLists
import javax.inject.Inject

class BookingCityParentResponseMapper @Inject constructor(
    private val bookingCityChildResponseMapper: BookingCityChildResponseMapper
) {

    fun mapFromResponse(response: BookingCityParentResponseModel, moreInfo: Map<String, Any>): List<AbsBookingCityDataModel> {
        // The cast throws if the key is missing or holds another type, and no default time type
        // exists.
        val bookingTimeType = moreInfo[KEY_BOOKING_TIME_TYPE] as BookingTimeType

        return joinLists(
            response.pendingBookings.map {
                // A pending child whose status is null, or which isNull() rejects, is mapped as
                // STATUS_UNPAID's number.
                mapBookingChild(it, it.bookingStatus?.takeUnless { status -> status.isNull() } ?: BookingStatus.STATUS_UNPAID.status, bookingTimeType)
            },
            response.futureBookings.map {
                mapBookingChild(it, it.bookingStatus?.takeUnless { status -> status.isNull() } ?: BookingStatus.STATUS_TOTALLY_PAID.status, bookingTimeType)
            },
            joinLists(response.pastBookings, response.cancelledBookings)?.map {
                mapBookingChild(it, it.bookingStatus?.takeUnless { status -> status.isNull() } ?: BookingStatus.STATUS_CANCELLED.status, bookingTimeType)
            }
        ) ?: emptyList()
    }

    /**
     * The child mapper receives the status number and time type only through these two string
     * keys.
     */
    private fun mapBookingChild(data: BookingCityChildResponseModel, bookingStatusNumber: Int, bookingTimeType: BookingTimeType): AbsBookingCityDataModel =
        bookingCityChildResponseMapper.mapFromResponse(
            response = data,
            moreInfo = mapOf(
                "KEY_BOOKING_STATUS_NUMBER" to bookingStatusNumber,
                "KEY_BOOKING_TIME_TYPE" to bookingTimeType
            )
        )

    companion object {
        val KEY_BOOKING_TIME_TYPE = "KEY_BOOKING_TIME_TYPE"
    }
}

/*
 * Maps a meeting point response into BookingMeetingPointDataModel. Address, full address and both
 * coordinates are read through getOrThrow, so each is non-null in the result. moreInfo is unused.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingMeetingPointResponseModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingMeetingPointDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class BookingMeetingPointResponseMapper @Inject constructor() :
    BaseResponseMapper<BookingMeetingPointResponseModel, BookingMeetingPointDataModel> {

    override fun mapFromResponse(
        response: BookingMeetingPointResponseModel, moreInfo: Map<String, Any?>
    ): BookingMeetingPointDataModel {
        with(response) {
            val address: String = this::address.getOrThrow()
            val fullAddress: String = this::fullAddress.getOrThrow()
            val longitude: Double = this::longitude.getOrThrow()
            val latitude: Double = this::latitude.getOrThrow()

            // Named arguments keep latitude and longitude in their proper slots even though they
            // are read in the opposite order above; passing them by position in that order would
            // swap the coordinates.
            return BookingMeetingPointDataModel(
                address = address,
                fullAddress = fullAddress,
                latitude = latitude,
                longitude = longitude
            )
        }
    }
}

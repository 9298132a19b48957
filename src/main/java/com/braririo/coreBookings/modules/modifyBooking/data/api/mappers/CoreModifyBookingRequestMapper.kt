/*
 * Builds the body of a booking modification request from the booking held in the app.
 */
package com.braririo.coreBookings.modules.modifyBooking.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.data.api.requests.BookingModifyRequestModel
import com.braririo.core_base.data.mappers.BaseDataToRequestMapper

/** The booking as the user left it: its owner, new date and time, contact data, comments and accommodations. */
class CoreModifyBookingRequestMapper(
    private val accommodationMapper: CoreBookingAccommodationFromDataToRequestMapper
) : BaseDataToRequestMapper<BookingDataModel, BookingModifyRequestModel> {

    /**
     * Every field comes straight from the booking: the date is bookingDate's toString text, the
     * time is hourText and may be null, and null accommodations become an empty list, each entry
     * mapped by accommodationMapper.
     */
    override fun mapToApi(dataModel: BookingDataModel, moreInfo: Map<String, Any>) = with(dataModel) {
        BookingModifyRequestModel(
            email = email,
            date = bookingDate.toString(),
            time = hourText,
            name = name,
            surname = surname,
            phonePrefix = phonePrefix,
            phone = phone,
            comments = comments,
            accommodations = accommodations.orEmpty().map { accommodationMapper.mapToApi(it) }
        )
    }
}

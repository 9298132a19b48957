/*
 * Converts one accommodation answer of a booking into its request form, used by
 * CoreModifyBookingRequestMapper for each accommodation.
 */
package com.braririo.coreBookings.modules.modifyBooking.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingAccommodationDataModel
import com.braririo.coreBookings.modules.modifyBooking.data.api.requests.BookingAccommodationRequestModel
import com.braririo.core_base.data.mappers.BaseDataToRequestMapper

class CoreBookingAccommodationFromDataToRequestMapper : BaseDataToRequestMapper<BookingAccommodationDataModel, BookingAccommodationRequestModel> {

    /**
     * Copies fieldId into field and value unchanged; moreInfo is not read.
     */
    override fun mapToApi(dataModel: BookingAccommodationDataModel, moreInfo: Map<String, Any>) =
        BookingAccommodationRequestModel(dataModel.fieldId, dataModel.value)
}

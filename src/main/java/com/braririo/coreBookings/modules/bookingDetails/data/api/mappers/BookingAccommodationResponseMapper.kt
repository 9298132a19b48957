/*
 * Turns an accommodation response into BookingAccommodationDataModel, copying the field id, label
 * text and value one to one. moreInfo is accepted to fit the BaseResponseMapper contract but is
 * never read.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingAccommodationResponseModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingAccommodationDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class BookingAccommodationResponseMapper @Inject constructor() :
    BaseResponseMapper<BookingAccommodationResponseModel, BookingAccommodationDataModel> {

    override fun mapFromResponse(
        response: BookingAccommodationResponseModel, moreInfo: Map<String, Any?>
    ): BookingAccommodationDataModel {

        with(response) {
            // field and textField come through getOrThrow and are typed non-null here. value is
            // passed on without that check.
            val fieldId: String = this::field.getOrThrow()
            val textField: String = this::textField.getOrThrow()

            // fieldId is filled from the response's field property, the only renamed value here;
            // textField and value keep the same names on both sides.
            return BookingAccommodationDataModel(
                fieldId = fieldId,
                textField = textField,
                value = this.value
            )
        }
    }
}

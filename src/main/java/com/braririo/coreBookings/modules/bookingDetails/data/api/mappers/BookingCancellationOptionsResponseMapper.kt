/*
 * Copies a cancellation option response into BookingCancelOptionDataModel, field for field
 * (optionId, reason, reasonExtra). There are no getOrThrow checks and moreInfo is never read, so
 * each value is handed on exactly as the response holds it.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingCancellationOptionResponseModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingCancelOptionDataModel
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class BookingCancellationOptionsResponseMapper @Inject constructor() :
    BaseResponseMapper<BookingCancellationOptionResponseModel, BookingCancelOptionDataModel> {

    override fun mapFromResponse(
        response: BookingCancellationOptionResponseModel, moreInfo: Map<String, Any?>
    ): BookingCancelOptionDataModel {

        return with(response) {
            BookingCancelOptionDataModel(
                optionId = optionId,
                reason = reason,
                reasonExtra = reasonExtra
            )
        }
    }
}

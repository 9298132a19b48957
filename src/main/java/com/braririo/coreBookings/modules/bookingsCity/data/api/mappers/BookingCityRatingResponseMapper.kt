package com.braririo.coreBookings.modules.bookingsCity.data.api.mappers

import com.braririo.coreBookings.modules.bookingsCity.data.api.responses.BookingRatingResponseModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingStatus
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class BookingCityRatingResponseMapper @Inject constructor() : BaseResponseMapper<BookingRatingResponseModel, BookingRatingDataModel> {
    override fun mapFromResponse(response: BookingRatingResponseModel, moreInfo: Map<String, Any?>): BookingRatingDataModel {
        // A status with no matching BookingRatingStatus makes first throw instead of falling back
        // to a default status.
        val status = BookingRatingStatus.values().first { it.status == response::ratingStatus.getOrThrow() }
        val ratingNumber = response::ratingNumber.getOrThrow()
        // Blank-free optionals: an empty comment or answer becomes null, so consumers need only
        // a null check.
        val comment = response.comment?.takeIf { it.isNotBlank() }
        val answer = response.answer?.takeIf { it.isNotBlank() }

        return BookingRatingDataModel(status, ratingNumber, comment, answer)
    }
}

package com.braririo.coreBookings.modules.bookingsCity.data.api.mappers

import com.braririo.coreBookings.modules.bookingsCity.data.api.responses.BookingRatingResponseModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingRatingStatus
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class BookingCityRatingResponseMapper @Inject constructor() : BaseResponseMapper<BookingRatingResponseModel, BookingRatingDataModel> {
    override fun mapFromResponse(response: BookingRatingResponseModel, moreInfo: Map<String, Any?>): BookingRatingDataModel {
        // A rating with no matching BookingRatingStatus makes first throw instead of falling back
        // to a default status.
        val status = BookingRatingStatus.values().first { it.status == response::rating.getOrThrow() }
        val maxRating = response::maxRating.getOrThrow()
        // Blank-free optionals: an empty title or description becomes null, so consumers need only
        // a null check.
        val title = response.title?.takeIf { it.isNotEmpty() }
        val description = response.description?.takeIf { it.isNotEmpty() }

        return BookingRatingDataModel(status, maxRating, title, description)
    }
}

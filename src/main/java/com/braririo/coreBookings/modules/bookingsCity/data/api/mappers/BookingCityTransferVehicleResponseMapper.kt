package com.braririo.coreBookings.modules.bookingsCity.data.api.mappers

import com.braririo.coreBookings.modules.bookingsCity.data.api.responses.BookingCityTransferVehicleResponseModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingCityTransferVehicleDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class BookingCityTransferVehicleResponseMapper @Inject constructor() :
    BaseResponseMapper<BookingCityTransferVehicleResponseModel, BookingCityTransferVehicleDataModel> {
    /**
     * Every field goes through getOrThrow with no default, so the vehicle is built only when
     * title, description, maxPeople and maxLuggage are all present.
     */
    override fun mapFromResponse(
        response: BookingCityTransferVehicleResponseModel,
        moreInfo: Map<String, Any?>
    ) = BookingCityTransferVehicleDataModel(
        title = response::title.getOrThrow(),
        description = response::description.getOrThrow(),
        maxPeople = response::maxPeople.getOrThrow(),
        maxLuggage = response::maxLuggage.getOrThrow()
    )
}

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
     * imageUrl, description, bagsCapacity and handbagsCapacity are all present.
     */
    override fun mapFromResponse(
        response: BookingCityTransferVehicleResponseModel,
        moreInfo: Map<String, Any?>
    ) = BookingCityTransferVehicleDataModel(
        imageUrl = response::imageUrl.getOrThrow(),
        description = response::description.getOrThrow(),
        bagsCapacity = response::bagsCapacity.getOrThrow(),
        handbagsCapacity = response::handbagsCapacity.getOrThrow()
    )
}

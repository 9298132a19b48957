/*
 * Carries a transfer vehicle's picture URL, description, and bag and handbag capacities as read
 * from JSON.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable, writable var.
 */
data class BookingCityTransferVehicleResponseModel(
    @SerializedName("picture")
    var imageUrl: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("bagsCapacity")
    var bagsCapacity: Int?,
    @SerializedName("handbagsCapacity")
    var handbagsCapacity: Int?
): BaseResponseModel()

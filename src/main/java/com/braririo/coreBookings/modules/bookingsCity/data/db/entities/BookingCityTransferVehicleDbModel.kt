package com.braririo.coreBookings.modules.bookingsCity.data.db.entities

import com.braririo.core_base.data.models.BaseDbModel

/**
 * All fields are nullable, so vehicles lacking image, description or capacities still map.
 */
data class BookingCityTransferVehicleDbModel(
    val imageUrl: String?,
    val description: String?,
    val bagsCapacity: Int?,
    val handbagsCapacity: Int?
): BaseDbModel()

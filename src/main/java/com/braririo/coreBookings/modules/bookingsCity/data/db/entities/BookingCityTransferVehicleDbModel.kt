/*
 * Holds a city transfer booking's vehicle details, all nullable; only the image URL gets an
 * explicit column name, taken from DbTableBookings.BookingCity.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.db.entities

import androidx.room.ColumnInfo
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.core_base.data.models.BaseDbModel

data class BookingCityTransferVehicleDbModel(
    @ColumnInfo(name = DbTableBookings.BookingCity.IMG_VEHICLE) val imageUrl: String?,
    val description: String?,
    val bagsCapacity: Int?,
    val handbagsCapacity: Int?
): BaseDbModel()

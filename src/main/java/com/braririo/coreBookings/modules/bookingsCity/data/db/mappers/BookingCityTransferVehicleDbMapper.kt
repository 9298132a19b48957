/*
 * Copies transfer vehicle details between the database entity and the data model, in both
 * directions, field for field. Each of the four fields (image URL, description, bags capacity and
 * handbags capacity) is read through getOrThrow, and unlike the rating mapper no empty value is
 * turned into null here.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.db.mappers

import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingCityTransferVehicleDbModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingCityTransferVehicleDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper

import javax.inject.Inject

class BookingCityTransferVehicleDbMapper @Inject constructor() :
    BaseDbMapper<BookingCityTransferVehicleDbModel, BookingCityTransferVehicleDataModel> {
    /**
     * Reading from the database, the four values pass through unchanged, so a field added to
     * either model must be mapped in both methods.
     */
    override fun mapFromDbToData(
        dbModel: BookingCityTransferVehicleDbModel,
        moreInfo: Map<String, Any>
    ): BookingCityTransferVehicleDataModel {
        return BookingCityTransferVehicleDataModel(
            imageUrl = dbModel::imageUrl.getOrThrow(),
            description = dbModel::description.getOrThrow(),
            bagsCapacity = dbModel::bagsCapacity.getOrThrow(),
            handbagsCapacity = dbModel::handbagsCapacity.getOrThrow(),
        )
    }

    override fun mapFromDataToDb(
        data: BookingCityTransferVehicleDataModel,
        moreInfo: Map<String, Any>
    ): BookingCityTransferVehicleDbModel {
        return BookingCityTransferVehicleDbModel(
            imageUrl = data::imageUrl.getOrThrow(),
            description = data::description.getOrThrow(),
            bagsCapacity = data::bagsCapacity.getOrThrow(),
            handbagsCapacity = data::handbagsCapacity.getOrThrow(),
        )
    }
}

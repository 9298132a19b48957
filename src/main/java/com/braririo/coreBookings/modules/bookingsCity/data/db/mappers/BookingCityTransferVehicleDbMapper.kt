package com.braririo.coreBookings.modules.bookingsCity.data.db.mappers

import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingCityTransferVehicleDbModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingCityTransferVehicleDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper

import javax.inject.Inject

/**
 * Copies the four vehicle properties one-to-one in both directions. Every field goes through
 * getOrThrow, so a missing value on either side fails the mapping rather than being passed on as
 * null.
 */
class BookingCityTransferVehicleDbMapper @Inject constructor() :
    BaseDbMapper<BookingCityTransferVehicleDbModel, BookingCityTransferVehicleDataModel> {
    override fun mapFromDbToData(
        dbModel: BookingCityTransferVehicleDbModel,
        moreInfo: Map<String, Any>
    ): BookingCityTransferVehicleDataModel {
        // The names are positional: property N on one model always maps to property N on the
        // other, so keep both models' numbering in step.
        return BookingCityTransferVehicleDataModel(
            transferVehicleDataProperty1 = dbModel::transferVehicleDbProperty1.getOrThrow(),
            transferVehicleDataProperty2 = dbModel::transferVehicleDbProperty2.getOrThrow(),
            transferVehicleDataProperty3 = dbModel::transferVehicleDbProperty3.getOrThrow(),
            transferVehicleDataProperty4 = dbModel::transferVehicleDbProperty4.getOrThrow(),
        )
    }

    override fun mapFromDataToDb(
        data: BookingCityTransferVehicleDataModel,
        moreInfo: Map<String, Any>
    ): BookingCityTransferVehicleDbModel {
        return BookingCityTransferVehicleDbModel(
            transferVehicleDbProperty1 = data::transferVehicleDataProperty1.getOrThrow(),
            transferVehicleDbProperty2 = data::transferVehicleDataProperty2.getOrThrow(),
            transferVehicleDbProperty3 = data::transferVehicleDataProperty3.getOrThrow(),
            transferVehicleDbProperty4 = data::transferVehicleDataProperty4.getOrThrow(),
        )
    }
}

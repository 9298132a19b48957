/*
 * Converts stored city bookings to data models and back, choosing the activity or transfer shape
 * by bookingType in both directions. Each direction first fills the fields that every booking
 * shares, then passes that builder to a private method that adds the type-specific fields and
 * builds the result. Nested rating, price and transfer vehicle values go through their own
 * mappers, either injected or static. Optional fields pass through valueOrNull, so empty strings
 * and empty lists become null in both directions.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.db.mappers

import com.braririo.coreBookings.modules.bookingsCity.data.db.entities.BookingCityDbModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingActivityCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingTransferCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingType
import com.braririo.core_base.app.data.db.mappers.PriceDbMapper
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseDbMapper
import com.braririo.kosmo.isNull
import javax.inject.Inject
import kotlin.reflect.KProperty0

/**
 * The class holds only the two injected sub-mappers and no mutable state of its own.
 */
class BookingCityDbMapper @Inject constructor(
    private val bookingCityRatingDbMapper: BookingCityRatingDbMapper,
    private val bookingCityTransferVehicleDbMapper: BookingCityTransferVehicleDbMapper
) : BaseDbMapper<BookingCityDbModel, AbsBookingCityDataModel> {

    override fun mapFromDbToData(dbModel: BookingCityDbModel, moreInfo: Map<String, Any>): AbsBookingCityDataModel {
        // The shared builder is filled before the type is checked. Fields read with getOrThrow are
        // the ones this mapping treats as required, and the others may come out null.
        val builder = AbsBookingCityDataModel.Builder().apply {
            bookingType = dbModel::bookingType.getOrThrow()
            bookingTimeType = dbModel::bookingTimeType.getOrThrow()
            date = dbModel::date.getOrThrow()
            time = dbModel::time.valueOrNull()
            bookingStatus = dbModel::bookingStatus.getOrThrow()
            idHash = dbModel::idHash.getOrThrow()
            pinHash = dbModel::pinHash.getOrThrow()
            cityId = dbModel::cityId.getOrThrow()
            cityName = dbModel::cityName.getOrThrow()
            citySlug = dbModel::citySlug.getOrThrow()
            people = dbModel::people.valueOrNull()
            totalPrice = dbModel::totalPrice.valueOrNull()
            currencySymbol = dbModel::currencySymbol.valueOrNull()
            deposit = dbModel::deposit.valueOrNull()
            // Price and rating are mapped only when valueOrNull leaves them non-null. Otherwise
            // the data field stays null.
            priceByCurrency = dbModel::priceByCurrency.valueOrNull()?.let { PriceDbMapper.mapFromDbMapper(it) }
            rating = dbModel::rating.valueOrNull()?.let { bookingCityRatingDbMapper.mapFromDbToData(it) }
            updateAt = dbModel::updateAt.getOrThrow()
        }

        // Because this when is used as an expression, it must cover every BookingType, so a new
        // booking type needs a branch here and another in mapFromDataToDb.
        return when (dbModel.bookingType) {
            BookingType.ACTIVITY -> mapActivityFromDbToData(dbModel, builder)
            BookingType.TRANSFER -> mapTransferFromDbToData(dbModel, builder)
        }
    }

    private fun mapActivityFromDbToData(dbModel: BookingCityDbModel, builder: AbsBookingCityDataModel.Builder): BookingActivityCityDataModel {
        // The activity builder is constructed from the shared builder filled in mapFromDbToData,
        // and only the activity columns are read here.
        val activityBuilder = BookingActivityCityDataModel.Builder(builder).apply {
            activityTitle = dbModel::activityTitle.getOrThrow()
            activitySlug = dbModel::activitySlug.getOrThrow()
            activityLang = dbModel::activityLang.getOrThrow()
            imageSlug = dbModel::imageSlug.valueOrNull()
            activityIsoLanguages = dbModel::activityIsoLanguages.valueOrNull()
            activityTypeTextDescription = dbModel::activityTypeTextDescription.valueOrNull()
        }
        return activityBuilder.build()
    }

    private fun mapTransferFromDbToData(dbModel: BookingCityDbModel, builder: AbsBookingCityDataModel.Builder): BookingTransferCityDataModel {
        val transferBuilder = BookingTransferCityDataModel.Builder(builder).apply {
            randomPin = dbModel::randomPin.valueOrNull()
            transferDeposit = dbModel::transferDeposit.getOrThrow().toDouble()
            transferRoute = dbModel::transferRoute.getOrThrow()
            transferFrom = dbModel::transferFrom.getOrThrow()
            transferTo = dbModel::transferTo.getOrThrow()
            // The vehicle is read with getOrThrow and handed to the injected vehicle mapper.
            transferVehicle = bookingCityTransferVehicleDbMapper.mapFromDbToData(dbModel::transferVehicle.getOrThrow())
        }
        return transferBuilder.build()
    }

    override fun mapFromDataToDb(data: AbsBookingCityDataModel, moreInfo: Map<String, Any>): BookingCityDbModel {
        // Callers must put a String under the "email" key of moreInfo, because a missing key or a
        // value of another type makes this cast throw. The email is taken from moreInfo, not from
        // data.
        val email = moreInfo["email"] as String
        val builder = BookingCityDbModel.Builder(
            email = email,
            bookingType = data::bookingType.getOrThrow(),
            bookingTimeType = data::bookingTimeType.getOrThrow(),
            date = data::date.getOrThrow(),
            time = data::time.valueOrNull(),
            bookingStatus = data::bookingStatus.getOrThrow(),
            idHash = data::idHash.getOrThrow(),
            pinHash = data::pinHash.getOrThrow(),
            cityId = data::cityId.getOrThrow(),
            cityName = data::cityName.getOrThrow(),
            citySlug = data::citySlug.getOrThrow(),
            people = data::totalPeople.getOrThrow(),
            totalPrice = data::totalPrice.getOrThrow(),
            currencySymbol = data::currencySymbol.valueOrNull(),
            deposit = data::deposit.valueOrNull(),
            priceByCurrency = data::priceByCurrency.valueOrNull()?.let { PriceDbMapper.mapToDbMapper(it) },
            rating = data::rating.valueOrNull()?.let { bookingCityRatingDbMapper.mapFromDataToDb(it) }
        )

        return when (data.bookingType) {
            // These casts assume bookingType agrees with the model's concrete class. For example,
            // a transfer model whose bookingType is ACTIVITY throws ClassCastException here.
            BookingType.ACTIVITY -> mapActivityFromDataToDb(data as BookingActivityCityDataModel, builder)
            BookingType.TRANSFER -> mapTransferFromDataToDb(data as BookingTransferCityDataModel, builder)
        }
    }

    private fun mapActivityFromDataToDb(data: BookingActivityCityDataModel, builder: BookingCityDbModel.Builder): BookingCityDbModel {
        // The db builder passed in is changed in place and then built, so the common fields
        // already set by mapFromDataToDb are kept.
        builder.apply {
            activityTitle = data::activityTitle.getOrThrow()
            activitySlug = data::activitySlug.getOrThrow()
            activityLang = data::activityLang.getOrThrow()
            activityIsoLanguages = data::activityIsoLanguages.valueOrNull()
            activityTypeTextDescription = data::activityTypeTextDescription.valueOrNull()
            imageSlug = data::imageSlug.valueOrNull()
        }
        return builder.build()
    }

    private fun mapTransferFromDataToDb(data: BookingTransferCityDataModel, builder: BookingCityDbModel.Builder): BookingCityDbModel{
        builder.apply {
            randomPin = data::randomPin.valueOrNull()
            transferDeposit = data::transferDeposit.getOrThrow()
            transferRoute = data::transferRoute.getOrThrow()
            transferFrom = data::transferFrom.getOrThrow()
            transferTo = data::transferTo.getOrThrow()
            // The vehicle goes through the injected vehicle mapper's data-to-db direction.
            transferVehicle = bookingCityTransferVehicleDbMapper.mapFromDataToDb(data::transferVehicle.getOrThrow())
        }
        return builder.build()
    }

    // Returns the property value, or null when it is null, an empty list or an empty string.
    private fun <T> KProperty0<T>.valueOrNull(): T? {
        // The property is read once through its bound reference.
        val value = get()
        // Only List is checked for emptiness. Other collections, such as an empty Set, fall to the
        // else branch and are judged by isNull.
        val isEmpty = when (value) {
            null -> true
            is List<*> -> value.isEmpty()
            is String -> value.isEmpty()
            else -> value.isNull()
        }
        // For example, "" and emptyList() both give null, while "Rome" or listOf("en") are
        // returned unchanged.
        return if (isEmpty) null else value
    }
}

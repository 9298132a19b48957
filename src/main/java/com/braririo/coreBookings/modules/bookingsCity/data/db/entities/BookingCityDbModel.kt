/*
 * Defines the Room row for one city booking and a builder that assembles it. The builder's
 * constructor takes the core booking, city and price fields. The activity, image, pin and transfer
 * fields are mutable properties that start as null and are set before calling build(). build()
 * copies everything into the entity. Nested price, rating and vehicle objects are flattened into
 * prefixed columns of the same table.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.db.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingType
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.app.data.db.models.PriceDbModel
import com.braririo.core_base.data.models.BaseDbModel
import org.joda.time.LocalDate

/**
 * idHash is the primary key, so each booking hash maps to one row. Each embedded object gets its
 * own column prefix so its fields cannot clash with top-level columns or with each other. Room
 * reads an embedded object back as null when all of its columns are null.
 */
@Entity(tableName = DbTableBookings.TABLE_BOOKINGS_CITY)
data class BookingCityDbModel(
    val email: String,
    val bookingType: BookingType,
    val bookingTimeType: BookingTimeType,
    val date: LocalDate,
    val time: String?,
    val bookingStatus: BookingStatus,
    @PrimaryKey val idHash: String,
    val pinHash: String,
    val imageSlug: String?,

    // City Data
    val cityId: String,
    val cityName: String,
    val citySlug: String,
    val people: Int?,
    val totalPrice: Double?,
    val currencySymbol: String?,
    val deposit: Double?,
    @Embedded(prefix = DbTableBookings.BookingCity.PRICE_BY_CURRENCY + "_") val priceByCurrency: PriceDbModel?,
    @Embedded(prefix = DbTableBookings.BookingCity.RATING + "_") val rating: BookingRatingDbModel?,
    val activityTitle: String?,
    val activitySlug: String?,
    val activityLang: String?,
    var activityIsoLanguages: List<String>?,
    var activityTypeTextDescription: String?,
    val randomPin: Int?,

    //Transfer data
    val transferDeposit: Double?,
    val transferRoute: String?,
    val transferFrom: String?,
    val transferTo: String?,
    @Embedded(prefix = DbTableBookings.BookingCity.TRANSFER_VEHICLE + "_") val transferVehicle: BookingCityTransferVehicleDbModel?,

    // Appendix
    val updateAt: Long = System.currentTimeMillis()

) : BaseDbModel() {

    /**
     * Because this is a data class, equals, hashCode and copy cover only these constructor
     * parameters and ignore the mutable properties below.
     */
    data class Builder(
        val email: String,
        val bookingType: BookingType,
        val bookingTimeType: BookingTimeType,
        val date: LocalDate,
        val time: String?,
        val bookingStatus: BookingStatus,
        val idHash: String,
        val pinHash: String,

        // City Data
        val cityId: String,
        val cityName: String,
        val citySlug: String,
        val people: Int?,
        val totalPrice: Double?,
        val currencySymbol: String?,
        val deposit: Double?,
        val priceByCurrency: PriceDbModel?,
        val rating: BookingRatingDbModel?
    ) {

        /**
         * The activity fields are optional. They stay null in the built row unless assigned before
         * build().
         */
        var activityTitle: String? = null
        var activitySlug: String? = null
        var activityLang: String? = null
        var activityIsoLanguages: List<String>? = null
        var activityTypeTextDescription: String? = null
        /**
         * imageSlug is set here although it is stored alongside the core booking fields in the
         * entity.
         */
        var imageSlug: String? = null
        var randomPin: Int? = null


        // Transfer Data
        var transferDeposit: Double? = null
        /**
         * The transfer fields follow the same pattern and stay null unless assigned.
         */
        var transferRoute: String? = null
        var transferFrom: String? = null
        var transferTo: String? = null
        var transferVehicle: BookingCityTransferVehicleDbModel? = null

        /**
         * Each call returns a new entity from the current property values, so later changes to the
         * builder do not alter rows already built. updateAt is not passed, so it takes
         * System.currentTimeMillis() at the moment of the call. Two builds a few milliseconds
         * apart therefore give entities that are not equal.
         */
        fun build(): BookingCityDbModel {
            return BookingCityDbModel(
                email = email,
                bookingType = bookingType,
                bookingTimeType = bookingTimeType,
                date = date,
                time = time,
                bookingStatus = bookingStatus,
                idHash = idHash,
                pinHash = pinHash,
                imageSlug = imageSlug,

                //City Data
                cityId = cityId,
                cityName = cityName,
                citySlug = citySlug,
                people = people,
                totalPrice = totalPrice,
                currencySymbol = currencySymbol,
                deposit = deposit,
                priceByCurrency = priceByCurrency,
                rating = rating,
                activityTitle = activityTitle,
                activitySlug = activitySlug,
                activityLang = activityLang,
                activityIsoLanguages = activityIsoLanguages,
                activityTypeTextDescription = activityTypeTextDescription,
                randomPin = randomPin,

                // Transfer data
                transferDeposit = transferDeposit,
                transferRoute = transferRoute,
                transferFrom = transferFrom,
                transferTo = transferTo,
                transferVehicle = transferVehicle

            )
        }
    }
}

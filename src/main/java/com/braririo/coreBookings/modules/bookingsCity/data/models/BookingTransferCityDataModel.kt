/*
 * Represents a city transfer booking as an immutable value that combines the fields shared with
 * other city bookings and the transfer's deposit, route, endpoints and vehicle. Instances are
 * assembled through the nested Builder. A caller fills a common AbsBookingCityDataModel.Builder,
 * wraps it, sets the transfer fields, then calls build(), which copies everything into the
 * constructor. All the non-nullable transfer fields must be set before build(), since reading an
 * unset one fails.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.models

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import kotlin.properties.Delegates
import org.joda.time.LocalDate

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, updateAt
 * included, so two otherwise identical bookings with different update times are not equal.
 */
data class BookingTransferCityDataModel(
    override val bookingType: BookingType,
    override val bookingTimeType: BookingTimeType,
    override val date: LocalDate,
    override val time: String?,
    override val bookingStatus: BookingStatus,
    override val idHash: String,
    override val pinHash: String,
    override val cityId: String,
    override val cityName: String,
    override val citySlug: String,
    override val totalPeople: Int?,
    override val totalPrice: Double?,
    override val currencySymbol: String?,
    override val deposit: Double?,
    override val priceByCurrency: Map<CoreCurrenciesCodes, Double>?,
    override val rating: BookingRatingDataModel?,
    override val updateAt: Long,
    val randomPin: Int?,
    val transferDeposit: Double,
    val transferRoute: String,
    val transferFrom: String,
    val transferTo: String,
    val transferVehicle: BookingCityTransferVehicleDataModel,
) : AbsBookingCityDataModel() {
    // Takes the common booking fields from the wrapped builder and adds the transfer-specific ones
    data class Builder(val builder: AbsBookingCityDataModel.Builder) : AbsBookingCityDataModel.Builder() {
        /**
         * The only optional transfer field; if left unset, build() passes null.
         */
        var randomPin: Int? = null
        /**
         * Each notNull delegate throws IllegalStateException when read before being assigned, so
         * these five fields have no default and build() fails unless all of them were set.
         */
        var transferDeposit: Double by Delegates.notNull()
        var transferRoute: String by Delegates.notNull()
        var transferFrom: String by Delegates.notNull()
        var transferTo: String by Delegates.notNull()
        var transferVehicle: BookingCityTransferVehicleDataModel by Delegates.notNull()

        /**
         * Copies the shared fields from the wrapped builder, mapping its people value to
         * totalPeople.
         */
        fun build() = BookingTransferCityDataModel(
            bookingType = builder.bookingType,
            bookingTimeType = builder.bookingTimeType,
            date = builder.date,
            time = builder.time,
            bookingStatus = builder.bookingStatus,
            idHash = builder.idHash,
            pinHash = builder.pinHash,
            cityId = builder.cityId,
            cityName = builder.cityName,
            citySlug = builder.citySlug,
            totalPeople = builder.people,
            totalPrice = builder.totalPrice,
            currencySymbol = builder.currencySymbol,
            deposit = builder.deposit,
            priceByCurrency = builder.priceByCurrency,
            rating = builder.rating,
            randomPin = randomPin,
            transferDeposit = transferDeposit,
            transferRoute = transferRoute,
            transferFrom = transferFrom,
            transferTo = transferTo,
            transferVehicle = transferVehicle,
            updateAt = builder.updateAt
        )
    }
}

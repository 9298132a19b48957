/*
 * Holds one activity booking shown in a city's bookings list: the fields shared by city bookings
 * plus the activity's title, slug, language and description. Its Builder wraps a base builder that
 * carries the shared fields and adds the activity fields. build copies both sets into the model.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.models

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import kotlin.properties.Delegates
import org.joda.time.LocalDate

data class BookingActivityCityDataModel(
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
    val activityTitle: String,
    val activitySlug: String,
    val activityLang: String,
    val activityIsoLanguages: List<String>?,
    val imageSlug: String?,
    val activityTypeTextDescription: String?,
) : AbsBookingCityDataModel() {

    data class Builder(val builder: AbsBookingCityDataModel.Builder) : AbsBookingCityDataModel.Builder() {
        /**
         * Delegates.notNull makes reading an unset property throw IllegalStateException, so build
         * fails unless title, slug and language were assigned first; the other activity fields
         * stay null when not set.
         */
        var activityTitle: String by Delegates.notNull()
        var activitySlug: String by Delegates.notNull()
        var activityLang: String by Delegates.notNull()
        var activityIsoLanguages: List<String>? = null
        var imageSlug: String? = null
        var activityTypeTextDescription: String? = null

        /**
         * Shared fields come from the wrapped builder, so it must be filled before build; its
         * people value becomes totalPeople.
         */
        fun build() = BookingActivityCityDataModel(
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
            updateAt = builder.updateAt,
            activityTitle = activityTitle,
            activitySlug = activitySlug,
            activityLang = activityLang,
            activityIsoLanguages = activityIsoLanguages,
            imageSlug = imageSlug,
            activityTypeTextDescription = activityTypeTextDescription
        )
    }
}

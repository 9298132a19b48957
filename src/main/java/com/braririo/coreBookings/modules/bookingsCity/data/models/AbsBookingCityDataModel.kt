/*
 * Holds the fields that every city booking data model shares, plus two checks built on them.
 * Subclasses supply the values, and the nested Builder collects them as mutable properties before
 * a model is made. Builder properties backed by Delegates.notNull throw IllegalStateException if
 * they are read before being set, while the nullable ones start as null.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.models

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.data.models.BaseDataModel

import kotlin.properties.Delegates

import org.joda.time.LocalDate

abstract class AbsBookingCityDataModel:BaseDataModel() {

    abstract val bookingType: BookingType

    abstract val bookingTimeType: BookingTimeType

    abstract val priceByCurrency: Map<CoreCurrenciesCodes, Double>?

    abstract val currencySymbol: String?

    abstract val date: LocalDate

    abstract val time: String?

    abstract val idHash: String

    abstract val pinHash: String

    abstract val cityId: String

    abstract val cityName: String

    abstract val citySlug: String

    abstract val bookingStatus: BookingStatus

    abstract val rating: BookingRatingDataModel?

    abstract val totalPeople: Int?

    abstract val totalPrice: Double?

    abstract val updateAt: Long

    abstract val deposit: Double?

    /**
     * Esta cancelado no asistido tambien es una cancelacion
     */
    fun isCancelled():Boolean{
        // Refunded bookings count too, so exactly these three statuses make this true and any
        // other status makes it false.
        return bookingStatus == BookingStatus.STATUS_CANCELLED || bookingStatus == BookingStatus.STATUS_NO_SHOW || bookingStatus == BookingStatus.STATUS_REFUNDED
    }

    fun hasReview():Boolean{
        // A local copy is needed for the smart cast, because an abstract property cannot be
        // smart-cast to non-null.
        val rating = rating
        // A rating whose ratingNumber is 0 counts as no review, so a stored rating with number 0
        // and a comment still gives false.
        return rating != null && rating.ratingNumber > 0
    }

    open class Builder{

        open var bookingType:BookingType by Delegates.notNull()

        open var bookingTimeType:BookingTimeType by Delegates.notNull()

        open var priceByCurrency:Map<CoreCurrenciesCodes, Double>? = null

        open var currencySymbol:String? = null

        open var date: LocalDate by Delegates.notNull()

        open var time: String? = null

        open var idHash: String by Delegates.notNull()

        open var pinHash: String by Delegates.notNull()

        open var bookingStatus: BookingStatus by Delegates.notNull()

        open var rating: BookingRatingDataModel? = null

        open var people: Int? = null

        open var totalPrice: Double? = null

        open var cityId: String by Delegates.notNull()

        open var cityName: String by Delegates.notNull()

        open var citySlug: String by Delegates.notNull()

        open var updateAt: Long by Delegates.notNull()

        open var deposit: Double? = null

    }
}

/*
 * Abstract base model for a completed booking. The constructor fixes the values that every booking
 * kind shares, and subclasses supply the rest through the abstract accessors. The one concrete
 * method, hasTime, is built on the subclass's getTime.
 */
package com.braririo.old_core.modules.bookings.booking_completed.data

import com.braririo.old_core.app.data.models.CoreBaseModel

/**
 * The open properties (id, idHash, name, providerId) can be overridden by subclass constructor
 * properties. Price, priceEur and totalPassengers are fixed here from whatever the subclass passes
 * up.
 */
abstract class CoreAbsBookingModel(
    open val id: Int,
    open val idHash: String,
    open val name: String,
    val price: Double,
    val priceEur: Double,
    val totalPassengers: Int,
    open val providerId: String?
) :
    CoreBaseModel() {

    //region Getters y setters ==================================
    abstract val formattedCityId: Int

    abstract val formattedCityUrl: String?

    abstract val bookingTextId: String?

    abstract fun getCustomerEmail(): String?

    abstract fun getCommissionEur(): Double

    abstract val currencyCode: String?

    abstract fun getTime(): String

    abstract fun getBookingType(): String?

    //endregion
    //region Otros =============================================
    abstract fun isActivity(): Boolean

    fun hasTime(): Boolean {
        // Returns false only when getTime yields a zero-length string. Any other string, including
        // whitespace, counts as having a time.
        return getTime().length != 0
    }

    //endregion
}

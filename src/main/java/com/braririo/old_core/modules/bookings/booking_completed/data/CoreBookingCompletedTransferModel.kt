/*
 * Gson-mapped record of a completed transfer booking that is read from JSON and exposed through
 * the CoreAbsBookingModel contract. The constructor forwards a subset of the parsed fields to the
 * parent. The overridden getters and properties return stored fields, apart from bookingTextId,
 * which is composed, and isActivity, which is fixed. Fields keep the JSON key in @SerializedName
 * where the Kotlin name differs, such as gananciaEuros to earningEuros and trayectoTexto to
 * journeyText.
 */
package com.braririo.old_core.modules.bookings.booking_completed.data

import com.braririo.old_core.modules.bookings.old_data.models.OldTransferVehicleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDate

/**
 * Non-null Kotlin types are not enforced by Gson, so a key missing from the JSON can leave a field
 * null despite its declared type. Gson also needs a registered Joda LocalDate adapter to fill
 * date.
 */
class CoreBookingCompletedTransferModel(
        @Expose @SerializedName("bookingType") internal val bookingType: String,
        @Expose @SerializedName("cityId") val cityId: Int,
        @Expose @SerializedName("cityName") internal val cityName: String,
        @Expose @SerializedName("cityUrl") val cityUrl: String,
        @Expose @SerializedName("currency") internal val currency: String,
        @Expose @SerializedName("currencySymbol") internal val currencySymbol: String,
        @Expose @SerializedName("date") internal val date: LocalDate,
        @Expose @SerializedName("depositAmount") internal val depositAmount: Double,
        @Expose @SerializedName("dropOffZoneNameTranslate") internal val dropOffZoneNameTranslate: String,
        @Expose @SerializedName("email") internal val customerEmail: String,
        @Expose @SerializedName("gananciaEuros") internal val earningEuros: Double,
        @Expose @Deprecated("Use idHash, is a hash value for all api calls. This property will be removed") @SerializedName("id") override val id: Int,
        @Expose @SerializedName("idHash") override val idHash: String,
        @Expose @SerializedName("isAgencyBooking") internal val isAgencyBooking: Boolean,
        @Expose @SerializedName("paidAmount") internal val paidAmount: Double,
        @Expose @SerializedName("paidCurrency") internal val paidCurrency: String,
        @Expose @SerializedName("paidCurrencySymbol") internal val paidCurrencySymbol: String,
        @Expose @SerializedName("pickUpZoneNameTranslate") internal val pickUpZoneNameTranslate: String,
        @Expose @Deprecated("Use pinHash, is a hash value for all api calls. This property will be removed") @SerializedName("pin") val pin: Long,
        @Expose @SerializedName("pinHash") val pinHash: String,
        @Expose @Deprecated("Use randomPinHash, is a hash value for all api calls. This property will be removed") @SerializedName("randomPin") internal val randomPin: Long,
        @Expose @SerializedName("randomPinHash") internal val randomPinHash: String,
        @Expose @SerializedName("requestInvoiceBraririo") internal val requestInvoiceBraririo: Boolean,
        @Expose @SerializedName("requestInvoiceProvider") internal val requestInvoiceProvider: Boolean,
        @Expose @SerializedName("targetBraririo") internal val targetBraririo: String,
        @Expose @SerializedName("time") internal val time: String,
        @Expose @SerializedName("totalPaxes") internal val totalPaxes: Int,
        @Expose @SerializedName("totalPrice") internal val totalPrice: Double,
        @Expose @SerializedName("totalPriceInDisplayCurrency") internal val totalPriceInDisplayCurrency: Double,
        @Expose @SerializedName("trayectoTexto") internal val journeyText: String,
        @Expose @SerializedName("vehicle") internal val vehicle: OldTransferVehicleModel,
        @Expose @SerializedName("providerId") override val providerId: String?
) : CoreAbsBookingModel(
        id,
        idHash,
        journeyText,
        totalPrice,
        totalPrice,
        totalPaxes,
        providerId) {

    override fun getCustomerEmail(): String {
        return customerEmail
    }

    // The idHash is prefixed with "T", so an idHash of "a1b2" gives "Ta1b2".
    override val bookingTextId: String
        get() = "T$idHash"

    override fun getBookingType(): String {
        return bookingType
    }

    // Commission in euros comes from the gananciaEuros JSON value, not from totalPrice or
    // depositAmount.
    override fun getCommissionEur(): Double {
        return earningEuros
    }

    // The city id and URL are returned exactly as parsed, without any formatting.
    override val formattedCityId: Int
        get() = cityId

    override val formattedCityUrl: String
        get() = cityUrl

    override fun getTime(): String {
        return time
    }

    // Returns the booking's currency field, not paidCurrency, which can differ when the customer
    // paid in another currency.
    override val currencyCode: String
        get() = currency

    // Transfers always answer false here, which separates this model from activity bookings
    // sharing the same parent.
    override fun isActivity(): Boolean {
        return false
    }
}

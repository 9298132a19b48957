/*
 * Activity booking built by Gson from a JSON response. Each constructor property is bound to its
 * JSON key by @SerializedName, and @Expose marks it for serialization. The constructor feeds the
 * base class from its own fields: totalPrice goes to both price and priceEur, and totalPaxes
 * becomes totalPassengers. The overrides below read stored fields directly or build short derived
 * strings from them.
 */
package com.braririo.old_core.modules.bookings.booking_completed.data

import com.braririo.old_core.modules.booking_activity_detail.data.model.MeetingPointBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDate

/**
 * Several property names differ from their JSON keys, for example "gananciaEuros" maps to
 * commissionEur, "title" to name and "actIdioma" to activityType. The deprecated id and pin remain
 * next to idHash and pinHash. Only meetingPoint and providerId may be null.
 */
class CoreBookingCompletedActivityModel(
    //region  Booking
    @Expose @SerializedName("bookingType") internal val bookingType:
    String,
    @Expose @SerializedName("actIdioma") internal val activityType:
    Int,
    @Expose @SerializedName("actLang") internal val activityLanguage:
    String,
    @Expose @SerializedName("status") val status:
    Int,
    @Expose @SerializedName("actUrl") val actUrl:
    String,
    @Expose @SerializedName("cityId") val cityId:
    Int,
    @Expose @SerializedName("cityName") internal val cityName:
    String,
    @Expose @SerializedName("cityUrl") val cityUrl:
    String,
    @Expose @SerializedName("currency") internal val currency:
    String,
    @Expose @SerializedName("currencySymbol") internal val currencySymbol:
    String,
    @Expose @SerializedName("date") internal val date:
    LocalDate,
    @Expose @SerializedName("deposit") internal val deposit:
    Double,
    @Expose @SerializedName("depositAmount") internal val depositAmount:
    Double,
    @Expose @SerializedName("depositCurrency") internal val depositCurrency:
    String,
    @Expose @SerializedName("depositCurrencySymbol") internal val depositCurrencySymbol:
    String,
    @Expose @SerializedName("email") internal val customerEmail:
    String,
    @Expose @SerializedName("gananciaEuros") internal val commissionEur:
    Double,
    @Expose @SerializedName("id") @Deprecated(message = "Use idHash, is a hash value for all api calls. This property will be removed") override val id:
    Int,
    @Expose @SerializedName("idHash") override val idHash:
    String,
    @Expose @SerializedName("isAgencyBooking") internal val isAgencyBooking:
    Boolean,
    @Expose @SerializedName("language") val language:
    String,
    @Expose @SerializedName("latitude") internal val latitude:
    Double,
    @Expose @SerializedName("longitude") internal val longitude:
    Double,
    @Expose @SerializedName("mainPictureAct") internal val urlImg:
    String,
    @Expose @SerializedName("meetingPoint") internal val meetingPoint:
    MeetingPointBookingModel? = null,
    @Expose @SerializedName("pin") @Deprecated(message = "Use pinHash, is a hash value for all api calls. This property will be removed") val pin:
    Long,
    @Expose @SerializedName("pinHash") val pinHash:
    String,
    @Expose @SerializedName("requestInvoiceBraririo") internal val requestInvoiceBraririo:
    Boolean,
    @Expose @SerializedName("requestInvoiceProvider") internal val requestInvoiceProvider:
    Boolean,
    @Expose @SerializedName("targetBraririo") internal val targetBraririo:
    String,
    @Expose @SerializedName("time") internal val time:
    String,
    @Expose @SerializedName("title") override val name: String,
    @Expose @SerializedName("totalPaxes") internal val totalPaxes:
    Int,
    @Expose @SerializedName("totalPrice") internal val totalPrice:
    Double,
    @Expose @SerializedName("totalPriceInDisplayCurrency") internal val totalPriceInDisplayCurrency:
    Double,
    //endregion
    @Expose @SerializedName("providerId") override val providerId: String?
) :
    CoreAbsBookingModel(
        id,
        idHash,
        name,
        totalPrice,
        totalPrice,
        totalPaxes,
        providerId
    ) {
    //region Getters y setters ======
    override fun getCustomerEmail(): String = customerEmail

    // Recomputed on every access by prefixing "A" to idHash. For example, an idHash of "k7q2"
    // gives "Ak7q2".
    override val bookingTextId: String
        get() = "A$idHash"

    // Narrows the base class's nullable return type to a non-null String.
    override fun getBookingType(): String = bookingType

    // Comes straight from the "gananciaEuros" JSON value, with no conversion.
    override fun getCommissionEur(): Double = commissionEur

    override val formattedCityId: Int
        get() = cityId

    // Joins the parts with only a leading slash before language and nothing between language and
    // cityUrl. With language "en" and cityUrl "/rome", the result is "/en/rome". Without a slash
    // at the start of cityUrl, the two would run together.
    override val formattedCityUrl: String
        get() = "/$language$cityUrl"

    // The base class's hasTime checks the length of this value.
    override fun getTime(): String = time

    // Declared nullable to match the base class, although the backing currency field is non-null.
    override val currencyCode: String?
        get() = currency


    //endregion
    //region Otros ================
    override fun isActivity(): Boolean {
        // Fixed to true, so every instance of this model reports itself as an activity.
        return true
    }
    //endregion
}

/*
 * Carries the details of one completed booking as mapped by Gson from JSON. Every constructor
 * property is a read-only value tagged with @Expose and with @SerializedName, whose string is the
 * JSON key, so the key and not the Kotlin name decides which JSON value lands where. Money appears
 * in several forms, each with its own currency code and symbol: total price, paid amount and
 * deposit, plus a total in display currency. The class adds no behaviour to CoreBaseModel and only
 * holds values for other code to read.
 */
package com.braririo.old_core.modules.bookings.booking_details_completed.data

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.modules.booking_activity_detail.data.model.MeetingPointBookingModel
import com.braririo.old_core.modules.bookings.old_data.models.OldTransferVehicleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * Several keys differ from their property names, for example "title" fills name, "email" fills
 * customerEmail and "mainPictureAct" fills urlImg, so a property can be renamed freely but
 * changing a key breaks the mapping. Not every parameter has a default, so there is no no-argument
 * constructor and Gson creates the object without running the constructor; a key missing from the
 * JSON then leaves a non-null property null, and meetingPoint's null default is never applied. The
 * date field is a Joda LocalDate, which Gson reads only through a registered type adapter. Only
 * providerId is public; the other properties are internal to the module.
 */
class DetailBookingCompletedModel(
    @Expose @SerializedName("actIdioma") internal val activityType: Int,
    @Expose @SerializedName("actLang") internal val activityLanguage: String,
    @Expose @SerializedName("actUrl") internal val actUrl: String,
    @Expose @SerializedName("status") internal val status: Int,
    @Expose @SerializedName("bookingType") internal val bookingType: String,
    @Expose @SerializedName("cityId") internal val cityId: Int,
    @Expose @SerializedName("cityName") internal val cityName: String,
    @Expose @SerializedName("cityUrl") internal val cityUrl: String,
    @Expose @SerializedName("currency") internal val currency: String,
    @Expose @SerializedName("currencySymbol") internal val currencySymbol: String,
    @Expose @SerializedName("date") internal val date: LocalDate,
    @Expose @SerializedName("deposit") internal val deposit: Double,
    @Expose @SerializedName("depositAmount") internal val depositAmount: Double,
    @Expose @SerializedName("depositCurrency") internal val depositCurrency: String,
    @Expose @SerializedName("depositCurrencySymbol") internal val depositCurrencySymbol: String,
    @Expose @SerializedName("dropOffZoneNameTranslate") internal val dropOffZoneNameTranslate: String?,
    @Expose @SerializedName("email") internal val customerEmail: String,
    @Expose @SerializedName("gananciaEuros") internal val earningEuros: Double,
    @Expose @SerializedName("id") @Deprecated("Use idHash, is a hash value for all api calls. This property will be removed") internal val id: Int,
    @Expose @SerializedName("idHash") internal val idHash: String,
    @Expose @SerializedName("isAgencyBooking") internal val isAgencyBooking: Boolean,
    @Expose @SerializedName("language") internal val language: String,
    @Expose @SerializedName("latitude") internal val latitude: Double,
    @Expose @SerializedName("longitude") internal val longitude: Double,
    @Expose @SerializedName("mainPictureAct") internal val urlImg: String,
    @Expose @SerializedName("meetingPoint") internal val meetingPoint: MeetingPointBookingModel? = null,
    @Expose @SerializedName("paidAmount") internal val paidAmount: Double,
    @Expose @SerializedName("paidCurrency") internal val paidCurrency: String,
    @Expose @SerializedName("paidCurrencySymbol") internal val paidCurrencySymbol: String,
    @Expose @SerializedName("pickUpZoneNameTranslate") internal val pickUpZoneNameTranslate: String?,
    @Expose @SerializedName("pin") @Deprecated("Use pinHash, is a hash value for all api calls. This property will be removed") internal val pin: Long,
    @Expose @SerializedName("pinHash") internal val pinHash: String,
    @Expose @SerializedName("randomPin") @Deprecated("Use randomPinHash, is a hash value for all api calls. This property will be removed") internal val randomPin: Long,
    @Expose @SerializedName("randomPinHash") internal val randomPinHash: String,
    @Expose @SerializedName("requestInvoiceBraririo") internal val requestInvoiceBraririo: Boolean,
    @Expose @SerializedName("requestInvoiceProvider") internal val requestInvoiceProvider: Boolean,
    @Expose @SerializedName("targetBraririo") internal val targetBraririo: String,
    @Expose @SerializedName("time") internal val time: String,
    @Expose @SerializedName("title") internal val name: String,
    @Expose @SerializedName("totalPaxes") internal val totalPaxes: Int,
    @Expose @SerializedName("totalPrice") internal val totalPrice: Double,
    @Expose @SerializedName("totalPriceInDisplayCurrency") internal val totalPriceInDisplayCurrency: Double,
    @Expose @SerializedName("trayectoTexto") internal val journeyText: String?,
    @Expose @SerializedName("vehicle") internal val vehicle: OldTransferVehicleModel,
    @Expose @SerializedName("providerId") val providerId: String?,
) : CoreBaseModel()

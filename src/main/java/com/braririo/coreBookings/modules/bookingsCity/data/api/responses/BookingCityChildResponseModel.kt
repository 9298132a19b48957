/*
 * Describes one booking under a city as Gson reads it from a JSON response. Each property is bound
 * by its SerializedName key rather than its Kotlin name, so several keys differ from the property
 * they fill, such as "totalPaxes" into people and "cityUrl" into citySlug. Nested rating, price
 * and vehicle objects are read into their own response models. Transfer fields sit beside the
 * activity fields in one flat shape that extends BaseResponseModel.
 */
package com.braririo.coreBookings.modules.bookingsCity.data.api.responses

import com.braririo.core_base.commons.prices.data.models.PriceResponseModel
import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * Most properties are nullable; people, totalPrice and deposit are non-null numbers. The var
 * properties can be reassigned after parsing, and transferDeposit has a Kotlin default of 0.0.
 */
data class BookingCityChildResponseModel(
    @SerializedName("bookingType")
    val bookingType: String?,
    @SerializedName("date")
    val date: LocalDate?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("status")
    val bookingStatus: Int?,
    @SerializedName("idHash")
    val idHash: String?,
    @SerializedName("pinHash")
    val pinHash: String?,
    @SerializedName("mainPicture")
    val image: String?,
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("cityUrl")
    val citySlug: String?,
    @SerializedName("totalPaxes")
    val people: Int,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("currencySymbol")
    val currencySymbol: String?,
    @SerializedName("rating")
    val rating: BookingRatingResponseModel?,
    @SerializedName("title")
    val activityTitle: String?,
    @SerializedName("actUrl")
    val activitySlug: String?,
    @SerializedName("actLang")
    val activityLang: String?,
    @SerializedName("language")
    var activityIsoLanguages: List<String>?,
    @SerializedName("actIdioma")
    var activityTypeTextDescription: String?,
    @SerializedName("deposit")
    val deposit: Double,
    @SerializedName("priceByCurrency")
    var priceByCurrency: PriceResponseModel?,
    @SerializedName("depositAmount")
    var transferDeposit: Double = 0.0,
    @SerializedName("trayectoTexto")
    var transferRoute: String?,
    @SerializedName("randomPin")
    var randomPin: Int?,
    @SerializedName("pickUpZoneName")
    var transferFrom: String?,
    @SerializedName("dropOffZoneName")
    var transferTo: String?,
    @SerializedName("vehicle")
    var transferVehicle: BookingCityTransferVehicleResponseModel?
): BaseResponseModel()

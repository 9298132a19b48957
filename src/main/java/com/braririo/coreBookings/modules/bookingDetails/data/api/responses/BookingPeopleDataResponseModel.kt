/*
 * Holds pricing for one traveller type in a booking, parsed by Gson. It carries a description, a
 * head count, unit and total prices given plainly, in display currency and in euros, and total
 * commission both plainly and in euros.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every number here is a non-null primitive, so a key missing from the JSON leaves that field at
 * zero, not null.
 */
data class BookingPeopleDataResponseModel(
    @SerializedName("paxTypeDescription")
    val description: String,
    @SerializedName("paxCount")
    val peopleCount: Int,
    @SerializedName("totalPriceInDisplayCurrency")
    val totalPriceInDisplayCurrency: Double,
    @SerializedName("priceInDisplayCurrency")
    val priceInDisplayCurrency: Double,
    @SerializedName("priceInEur")
    val priceInEur: Double,
    @SerializedName("totalPriceInEur")
    val totalPriceInEur: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("totalPrice")
    val totalPrice: Double,
    @SerializedName("totalGanancia")
    val totalCommission: Double,
    @SerializedName("totalGananciaInEur")
    val totalCommissionEur: Double
): BaseResponseModel()

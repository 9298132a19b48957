/*
 * Carries one price for each of nine currencies. Gson reads each from an uppercase key such as EUR
 * or its lowercase alternate such as eur, and OldCoreBookingModel.isPriceByCurrencyValid checks
 * every amount.
 */
package com.braririo.old_core.modules.bookings.old_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amounts default to NaN rather than 0.0, so a currency the JSON omits stays distinct from a real
 * zero price.
 */
data class PriceByCurrency(
    @Expose
    @SerializedName(value = "EUR", alternate = ["eur"])
    val eur: Double = Double.NaN,

    @Expose
    @SerializedName(value = "USD", alternate = ["usd"])
    val usd: Double = Double.NaN,

    @Expose
    @SerializedName(value = "GBP", alternate = ["gbp"])
    val gbp: Double = Double.NaN,

    @Expose
    @SerializedName(value = "BRL", alternate = ["brl"])
    val brl: Double = Double.NaN,

    @Expose
    @SerializedName(value = "MXN", alternate = ["mxn"])
    val mxn: Double = Double.NaN,

    @Expose
    @SerializedName(value = "COP", alternate = ["cop"])
    val cop: Double = Double.NaN,

    @Expose
    @SerializedName(value = "CLP", alternate = ["clp"])
    val clp: Double = Double.NaN,

    @Expose
    @SerializedName(value = "PEN", alternate = ["pen"])
    val pen: Double = Double.NaN,

    @Expose
    @SerializedName(value = "ARS", alternate = ["ars"])
    val ars: Double = Double.NaN
)

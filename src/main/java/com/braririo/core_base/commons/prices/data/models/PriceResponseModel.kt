/*
 * Price response holding one nullable amount per currency: EUR, USD, GBP, BRL, MXN, COP, ARS, CLP
 * and PEN.
 */
package com.braririo.core_base.commons.prices.data.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Each field reads from its upper-case JSON key or the lower-case alternate, so {"usd": 9.5} fills
 * usd, and a missing key leaves the field null.
 */
data class PriceResponseModel(
    @SerializedName(value = "EUR", alternate = ["eur"])
    val eur: Double?,
    @SerializedName(value = "USD", alternate = ["usd"])
    val usd: Double?,
    @SerializedName(value = "GBP", alternate = ["gbp"])
    val gbp: Double?,
    @SerializedName(value = "BRL", alternate = ["brl"])
    val brl: Double?,
    @SerializedName(value = "MXN", alternate = ["mxn"])
    val mxn: Double?,
    @SerializedName(value = "COP", alternate = ["cop"])
    val cop: Double?,
    @SerializedName(value = "ARS", alternate = ["ars"])
    val ars: Double?,
    @SerializedName(value = "CLP", alternate = ["clp"])
    val clp: Double?,
    @SerializedName(value = "PEN", alternate = ["pen"])
    val pen: Double?
) : BaseResponseModel()

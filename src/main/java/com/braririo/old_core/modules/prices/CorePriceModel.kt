/*
 * Gson-mapped price table with one Double per supported currency, looked up by currency code. A
 * field missing from the JSON keeps its NaN default, so callers must test with isNaN rather than
 * compare values.
 */
package com.braririo.old_core.modules.prices

import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.kosmo.upperCase
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CorePriceModel: CoreBaseModel() {

    companion object {
        /**
         * NaN marks "no price". Any comparison with NaN is false, including NaN == NaN, so test
         * with isNaN().
         */
        const val UNDEFINED = Double.NaN
    }

    /**
     * Each currency field starts as UNDEFINED and is only replaced when the response contains that
     * JSON key.
     */
    @Expose @SerializedName("EUR") var eur: Double = UNDEFINED
    @Expose @SerializedName("USD") var usd: Double = UNDEFINED
    @Expose @SerializedName("GBP") var gbp: Double = UNDEFINED
    @Expose @SerializedName("BRL") var brl: Double = UNDEFINED
    @Expose @SerializedName("MXN") var mxn: Double = UNDEFINED
    @Expose @SerializedName("ARS") var ars: Double = UNDEFINED
    @Expose @SerializedName("COP") var cop: Double = UNDEFINED
    @Expose @SerializedName("CLP") var clp: Double = UNDEFINED
    @Expose @SerializedName("PEN") var pen: Double = UNDEFINED

    @Deprecated("Use CurrencyManager to take price")
    open fun getCurrentPrice(): Double = getPriceByCurrencyCode(coreCurrencyUtils.getCurrentCurrencyCode_2())

    /**
     * The input is upper-cased before matching, so "eur" and "EUR" select the same field; any
     * unlisted code returns UNDEFINED (NaN).
     */
    open fun getPriceByCurrencyCode(currencyCode: String): Double = when(currencyCode.upperCase()){
        CoreCurrenciesCodes.EUR_CODE.value -> eur
        CoreCurrenciesCodes.USD_CODE.value -> usd
        CoreCurrenciesCodes.GBP_CODE.value -> gbp
        CoreCurrenciesCodes.BRL_CODE.value -> brl
        CoreCurrenciesCodes.MXN_CODE.value -> mxn
        CoreCurrenciesCodes.ARS_CODE.value -> ars
        CoreCurrenciesCodes.COP_CODE.value -> cop
        CoreCurrenciesCodes.CLP_CODE.value -> clp
        CoreCurrenciesCodes.PEN_CODE.value -> pen
        else -> UNDEFINED
    }

}

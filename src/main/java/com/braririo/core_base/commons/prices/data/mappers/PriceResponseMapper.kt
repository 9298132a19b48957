/*
 * Turns a PriceResponseModel's nine per-currency amounts into a map keyed by CoreCurrenciesCodes,
 * filling all nine keys on every call and marking rejected amounts with NaN. The two methods
 * differ only in how they treat zero and a null model. Callers must test entries with isNaN, since
 * NaN compares unequal to everything, itself included.
 */
package com.braririo.core_base.commons.prices.data.mappers

import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.commons.prices.data.models.PriceResponseModel

class PriceResponseMapper {

    // Negative or missing prices are mapped to NaN
    fun mapMinPrice(price: PriceResponseModel): HashMap<CoreCurrenciesCodes, Double> {
        // A new map is built per call, so the caller owns it and may change it freely.
        val result = HashMap<CoreCurrenciesCodes, Double>()

        // For example, eur 0.0 stays 0.0, while eur -1.0 fails takeIf, yields null and falls to
        // NaN, the same as a missing eur.
        result[CoreCurrenciesCodes.EUR_CODE] = price.eur?.takeIf { it >= 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.USD_CODE] = price.usd?.takeIf { it >= 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.GBP_CODE] = price.gbp?.takeIf { it >= 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.BRL_CODE] = price.brl?.takeIf { it >= 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.MXN_CODE] = price.mxn?.takeIf { it >= 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.COP_CODE] = price.cop?.takeIf { it >= 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.ARS_CODE] = price.ars?.takeIf { it >= 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.CLP_CODE] = price.clp?.takeIf { it >= 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.PEN_CODE] = price.pen?.takeIf { it >= 0.0 } ?: Double.NaN

        return result
    }

    // Non-positive or missing prices are mapped to NaN; a missing model gives null
    fun mapOfficialPrice(price: PriceResponseModel?): HashMap<CoreCurrenciesCodes, Double>? {
        if (price == null) return null
        val result = HashMap<CoreCurrenciesCodes, Double>()

        // Here the check is strict, so eur 0.0 fails takeIf and becomes NaN, whereas mapMinPrice
        // keeps it as 0.0.
        result[CoreCurrenciesCodes.EUR_CODE] = price.eur?.takeIf { it > 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.USD_CODE] = price.usd?.takeIf { it > 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.GBP_CODE] = price.gbp?.takeIf { it > 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.BRL_CODE] = price.brl?.takeIf { it > 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.MXN_CODE] = price.mxn?.takeIf { it > 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.COP_CODE] = price.cop?.takeIf { it > 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.ARS_CODE] = price.ars?.takeIf { it > 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.CLP_CODE] = price.clp?.takeIf { it > 0.0 } ?: Double.NaN
        result[CoreCurrenciesCodes.PEN_CODE] = price.pen?.takeIf { it > 0.0 } ?: Double.NaN

        return result
    }

}

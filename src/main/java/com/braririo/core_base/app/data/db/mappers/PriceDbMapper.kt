/*
 * Converts between Room's price columns and a map keyed by currency code, covering nine fixed
 * currencies.
 */
package com.braririo.core_base.app.data.db.mappers

import com.braririo.core_base.app.data.db.models.PriceDbModel
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes

object PriceDbMapper {

    /**
     * The result always contains all nine keys. A NaN stored for a missing price comes back as a
     * NaN value, not as an absent key: for example, eur = NaN gives EUR_CODE to NaN, so callers
     * must check for NaN rather than for null.
     */
    fun mapFromDbMapper(dbModel: PriceDbModel): Map<CoreCurrenciesCodes, Double> = mapOf(
        CoreCurrenciesCodes.EUR_CODE to dbModel.eur,
        CoreCurrenciesCodes.USD_CODE to dbModel.usd,
        CoreCurrenciesCodes.GBP_CODE to dbModel.gbp,
        CoreCurrenciesCodes.BRL_CODE to dbModel.brl,
        CoreCurrenciesCodes.MXN_CODE to dbModel.mxn,
        CoreCurrenciesCodes.COP_CODE to dbModel.cop,
        CoreCurrenciesCodes.CLP_CODE to dbModel.clp,
        CoreCurrenciesCodes.PEN_CODE to dbModel.pen,
        CoreCurrenciesCodes.ARS_CODE to dbModel.ars
    )

    // A currency missing from the map is stored as NaN
    fun mapToDbMapper(prices: Map<CoreCurrenciesCodes, Double>): PriceDbModel = PriceDbModel(
        eur = prices[CoreCurrenciesCodes.EUR_CODE] ?: Double.NaN,
        usd = prices[CoreCurrenciesCodes.USD_CODE] ?: Double.NaN,
        gbp = prices[CoreCurrenciesCodes.GBP_CODE] ?: Double.NaN,
        brl = prices[CoreCurrenciesCodes.BRL_CODE] ?: Double.NaN,
        mxn = prices[CoreCurrenciesCodes.MXN_CODE] ?: Double.NaN,
        cop = prices[CoreCurrenciesCodes.COP_CODE] ?: Double.NaN,
        clp = prices[CoreCurrenciesCodes.CLP_CODE] ?: Double.NaN,
        pen = prices[CoreCurrenciesCodes.PEN_CODE] ?: Double.NaN,
        ars = prices[CoreCurrenciesCodes.ARS_CODE] ?: Double.NaN
    )
}

/*
 * Each constant ties one currency to its ISO code entry and its display symbol. Callers get both
 * strings through code.value and symbol.value.
 */
package com.braririo.core_base.commons.currencies

enum class BraririoCurrencies(val code: CoreCurrenciesCodes,
                               val symbol: CoreCurrenciesSymbols) {
    /**
     * Look up codes and symbols through these properties, not by ordinal, because the constants
     * here are not in the same order as CoreCurrenciesCodes.
     */
    EUR(CoreCurrenciesCodes.EUR_CODE, CoreCurrenciesSymbols.EUR_SYMBOL),
    GBP(CoreCurrenciesCodes.GBP_CODE, CoreCurrenciesSymbols.GBP_SYMBOL),
    USD(CoreCurrenciesCodes.USD_CODE, CoreCurrenciesSymbols.USD_SYMBOL),
    BRL(CoreCurrenciesCodes.BRL_CODE, CoreCurrenciesSymbols.BRL_SYMBOL),
    MXN(CoreCurrenciesCodes.MXN_CODE, CoreCurrenciesSymbols.MXN_SYMBOL),
    COP(CoreCurrenciesCodes.COP_CODE, CoreCurrenciesSymbols.COP_SYMBOL),
    ARS(CoreCurrenciesCodes.ARS_CODE, CoreCurrenciesSymbols.ARS_SYMBOL),
    CLP(CoreCurrenciesCodes.CLP_CODE, CoreCurrenciesSymbols.CLP_SYMBOL),
    PEN(CoreCurrenciesCodes.PEN_CODE, CoreCurrenciesSymbols.PEN_SYMBOL)
}

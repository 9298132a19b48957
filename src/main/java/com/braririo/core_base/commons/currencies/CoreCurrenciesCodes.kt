package com.braririo.core_base.commons.currencies

/**
 * Values are ISO 4217 codes; ordinals differ from BraririoCurrencies.
 */
enum class CoreCurrenciesCodes(val value: String) {
    EUR_CODE("EUR"),
    USD_CODE("USD"),
    GBP_CODE("GBP"),
    BRL_CODE("BRL"),
    MXN_CODE("MXN"),
    COP_CODE("COP"),
    ARS_CODE("ARS"),
    CLP_CODE("CLP"),
    PEN_CODE("PEN")
}

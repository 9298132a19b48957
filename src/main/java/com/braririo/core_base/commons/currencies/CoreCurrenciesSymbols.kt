/*
 * Display symbols for currencies. MXN, COP and ARS reuse their code text, and CL\$ escapes the
 * dollar sign so the string is CL$.
 */
package com.braririo.core_base.commons.currencies

enum class CoreCurrenciesSymbols(val value: String) {
    EUR_SYMBOL("€"),
    GBP_SYMBOL("£"),
    USD_SYMBOL("US$"),
    BRL_SYMBOL("R$"),
    MXN_SYMBOL("MXN"),
    COP_SYMBOL("COP"),
    ARS_SYMBOL("ARS"),
    CLP_SYMBOL("CL\$"),
    PEN_SYMBOL("S/")
}

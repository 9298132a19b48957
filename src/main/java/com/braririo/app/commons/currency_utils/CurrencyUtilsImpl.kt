/*
 * Exposes the code and symbol of one currency fixed at construction.
 */
package com.braririo.app.commons.currency_utils

import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes

/**
 * The currency the app started with.
 */
@Deprecated("Use CurrencyManager injected")
class CurrencyUtilsImpl(private val currency: BraririoCurrencies) {

    val currentCurrencyCode: String get() = currency.code.value

    /**
     * Renamed on the JVM so it does not clash with the currentCurrencyCode getter, which has the
     * same name and no parameters.
     */
    @JvmName("getCurrentCurrencyCodeValue")
    fun getCurrentCurrencyCode(): CoreCurrenciesCodes = currency.code

    fun getCurrentCurrencyCode_2(): String = currentCurrencyCode

    val currentCurrencySymbol: String get() = currency.symbol.value
}

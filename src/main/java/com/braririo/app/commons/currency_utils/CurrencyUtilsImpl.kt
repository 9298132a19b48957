package com.braririo.app.commons.currency_utils

import com.braririo.core_base.commons.currencies.BraririoCurrencies

/**
 * The currency the app started with.
 */
@Deprecated("Use CurrencyManager injected")
class CurrencyUtilsImpl(private val currency: BraririoCurrencies) {

    val currentCurrencyCode: String get() = currency.code.value

    val currentCurrencySymbol: String get() = currency.symbol.value
}

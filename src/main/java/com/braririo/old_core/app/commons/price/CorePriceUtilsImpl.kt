package com.braririo.old_core.app.commons.price

import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.old_core.app.CoreManager
import java.text.NumberFormat

/**
 * Formats prices in the app language; [currency] is the currency selected at start.
 */
class CorePriceUtilsImpl(private val currency: BraririoCurrencies) {

    /** For example 12.5 and "€" give "12,50 €" in Spanish. */
    fun formatPriceWithCurrencySymbol(price: Double, currencySymbol: String = currency.symbol.value): String {
        val format = NumberFormat.getNumberInstance(CoreManager.languageUtils.getCurrentLocale()).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return "${format.format(price)} $currencySymbol"
    }
}

package com.braririo.old_core.newApp.extensions

import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.old_core.app.CoreManager
import java.text.NumberFormat
import java.util.Currency

/** EUR and GBP are shown with their own symbol; the other currencies by their code. */
fun BraririoCurrencies.hasSymbol(): Boolean = this == BraririoCurrencies.EUR || this == BraririoCurrencies.GBP

/** The price in [currency], in the format of the app language (for example "12,50 €"). */
fun Double.formatPriceWithCurrency(currency: BraririoCurrencies): String =
    NumberFormat.getCurrencyInstance(CoreManager.languageUtils.getCurrentLocale()).apply {
        this.currency = Currency.getInstance(currency.code.value)
    }.format(this)

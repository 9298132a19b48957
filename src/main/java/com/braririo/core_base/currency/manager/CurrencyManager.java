/*
 * Contract for reading or changing the selected currency, which can be set from a
 * BraririoCurrencies value, a currency code or a java.util.Currency and resolved from a string. It
 * also converts between BraririoCurrencies and Currency, formats prices as plain or spannable
 * text, names currencies through a Context and lists which currencies are available.
 */
package com.braririo.core_base.currency.manager;

import android.content.Context;
import android.text.SpannableString;

import com.braririo.core_base.commons.currencies.BraririoCurrencies;
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes;
import com.braririo.core_base.commons.currencies.CoreCurrenciesSymbols;

import java.util.Currency;
import java.util.List;

/**
 * The currency the user shows prices in, and price formatting in a currency. Declared in Java so
 * that Kotlin callers can read the getters as properties (currencyManager.currentCurrencyCode).
 */
public interface CurrencyManager {
    void setupCurrencySelected();

    void updateCurrencySelected(String currencyString);

    BraririoCurrencies getCurrentBraririoCurrency();

    void setCurrentCurrency(BraririoCurrencies braririoCurrency);

    void setCurrentCurrency(CoreCurrenciesCodes currencyCode);

    void setCurrentCurrency(Currency currency);

    CoreCurrenciesCodes getCurrentCurrencyCode();

    CoreCurrenciesSymbols getCurrentCurrencySymbol();

    Currency getCurrentCurrency();

    BraririoCurrencies getBraririoCurrency(String currencyString);

    Currency getCurrencyByBraririoCurrency(BraririoCurrencies braririoCurrency);

    String formatPrice(double price, BraririoCurrencies braririoCurrency);

    String formatPrice(double price, String currencyCode);

    SpannableString formatPriceByCurrency(double price, BraririoCurrencies braririoCurrency, boolean withSmallSymbol);

    SpannableString formatPriceByCurrency(double price, BraririoCurrencies braririoCurrency, int currencySizeText);

    /**
     * Takes only the price, so the currency comes from the manager's own state rather than from
     * the caller.
     */
    SpannableString formatPriceByCurrentCurrency(double price);

    String getCurrencyName(Context context, BraririoCurrencies currency);

    boolean isCurrencyAvailable(CoreCurrenciesCodes currencyCode);

    List<BraririoCurrencies> getCurrenciesAvailable();
}

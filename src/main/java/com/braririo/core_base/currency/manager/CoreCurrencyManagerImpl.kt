/*
 * Resolves the user's currency from shared preferences, checks it against the availability flags
 * kept there, and falls back to a default read from a string resource, or to USD. Every setter
 * ends in the one method that writes the code to preferences. The getters call
 * getCurrentBraririoCurrency, which re-reads preferences on each call and writes nothing. The
 * formatting methods build a new NumberFormat on each call; the spannable variants find the symbol
 * in the output and resize it with a span.
 */
package com.braririo.core_base.currency.manager

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan

import com.braririo.coreBase.R
import com.braririo.core_base.app.data.sharedPreferences.CoreSharedPreferencesManager
import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.commons.currencies.CoreCurrenciesSymbols
import com.braririo.core_base.commons.extensions.hasDecimals
import com.braririo.kosmo.isNull
import com.braririo.kosmo.string
import com.braririo.kosmo.upperCase

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

abstract class CoreCurrencyManagerImpl(
    private val context: Context,
    private val sharedPreferencesManager: CoreSharedPreferencesManager
): CurrencyManager {

    /**
     * Recomputed on every access. The resource string is matched against enum codes ignoring case;
     * no match gives USD. A matched but unavailable currency also gives USD, which is returned
     * without its own availability check.
     */
    private val DEFAULT_CURRENCY: BraririoCurrencies
        get() {
            // Let's get the default currency
            val currency = BraririoCurrencies.values().find {
                it.code.value.equals(context.string(R.string.default_currency), true)
            } ?: BraririoCurrencies.USD

            return if (isCurrencyAvailable(currency.code)) {
                currency
            } else {
                BraririoCurrencies.USD
            }
        }

    /**
     * Uppercased here, but every caller also compares ignoring case, so stored casing never
     * affects a match.
     */
    private val currentCurrencyCodeValue: String
        get() {
            return sharedPreferencesManager.getCurrencyStringSelectedByUser().upperCase()
        }

    /**
     * Writes to preferences only when it must: the stored value matches no enum code, or that
     * currency is unavailable. A valid stored choice is left as it is.
     */
    override fun setupCurrencySelected()  {
        // Let's verify if the currency selected is available
        val storedCurrency = BraririoCurrencies.values().find {
            it.code.value.equals(currentCurrencyCodeValue, true)
        }
        if (storedCurrency == null || !isCurrencyAvailable(storedCurrency.code)) {
            setCurrentCurrency(DEFAULT_CURRENCY)
        }
    }

    /**
     * getBraririoCurrency matches by code or symbol, so either form is accepted. Unknown input is
     * logged and the stored value stays unchanged.
     */
    override fun updateCurrencySelected(currencyString: String)  {
        // Let's verify that the currency send is correct
        val currency = getBraririoCurrency(currencyString)

        if (currency != null) {
            setCurrentCurrency(currency)
        } else {
            logger.e(Throwable("Currency=$currencyString does not exist. Cannot set to sharedPreferences."))
        }
    }

    /**
     * Falls back to DEFAULT_CURRENCY both for an unknown stored value and for an unavailable one.
     * It only reads, so a bad stored value persists until setupCurrencySelected rewrites it.
     */
    override fun getCurrentBraririoCurrency(): BraririoCurrencies {
        val currency = BraririoCurrencies.values().find {
            it.code.value.equals(currentCurrencyCodeValue, true)
        } ?: DEFAULT_CURRENCY

        return if (isCurrencyAvailable(currency.code)) {
            currency
        } else {
            DEFAULT_CURRENCY
        }
    }

    override fun setCurrentCurrency(braririoCurrency: BraririoCurrencies) {
        setCurrentCurrency(braririoCurrency.code)
    }

    override fun getCurrentCurrencyCode(): CoreCurrenciesCodes {
        return getCurrentBraririoCurrency().code
    }

    /**
     * Every setter ends here, and none checks availability. Unavailable choices are filtered out
     * only when read back.
     */
    override fun setCurrentCurrency(currencyCode: CoreCurrenciesCodes)  {
        sharedPreferencesManager.setCurrencyCodeSelected(currencyCode)
    }

    override fun getCurrentCurrencySymbol(): CoreCurrenciesSymbols {
        return getCurrentBraririoCurrency().symbol
    }

    override fun getCurrentCurrency(): Currency {
        // Currency.getInstance throws IllegalArgumentException for a code it does not know, so the
        // enum codes must be valid ISO 4217 codes.
        return if (isCurrencyAvailable(currentCurrencyCode)) {
            Currency.getInstance(currentCurrencyCode.value.upperCase())
        } else {
            Currency.getInstance(DEFAULT_CURRENCY.code.value.upperCase())
        }
    }

    /**
     * Maps the ISO code to an enum entry ignoring case. A currency with no entry is logged and
     * nothing is stored.
     */
    override fun setCurrentCurrency(currency: Currency) {
        // Let's get the braririoCurrency
        val braririoCurrency = BraririoCurrencies.values().find {
            it.code.value.equals(currency.currencyCode, true)
        }

        if (braririoCurrency != null) {
            setCurrentCurrency(braririoCurrency)
        } else {
            logger.e(Throwable("Currency=$currency cannot set to sharedPreferences."))
        }
    }

    /**
     * Returns the first entry in enum order whose code or symbol equals the input ignoring case.
     * Null input or no match gives null.
     */
    override fun getBraririoCurrency(currencyString: String?): BraririoCurrencies? {
        if (!currencyString.isNull()) {
            return BraririoCurrencies.values().find {
                it.code.value.equals(currencyString, true) || it.symbol.value.equals(currencyString, true)
            }
        }
        return null
    }

    /**
     * Falls back to the default currency when the given one is unavailable, so the result can
     * differ from the argument.
     */
    override fun getCurrencyByBraririoCurrency(braririoCurrency: BraririoCurrencies): Currency {
        return if (isCurrencyAvailable(braririoCurrency.code)) {
            Currency.getInstance(braririoCurrency.code.value.upperCase())
        } else {
            Currency.getInstance(DEFAULT_CURRENCY.code.value.upperCase())
        }
    }

    override fun formatPrice(price : Double, civCurrency : BraririoCurrencies) : String {

        return formatPrice(price, civCurrency.code.value.upperCase())
    }

    /**
     * Uses the default locale's pattern, and currencyCode must be a valid ISO code. FLOOR rounds
     * toward negative infinity: 9.999 becomes 9.99 and -1.005 becomes -1.01. With zero minimum
     * fraction digits, 5.0 prints with no decimals and 5.5 prints one.
     */
    override fun formatPrice(price: Double, currencyCode: String): String {
        val currency = NumberFormat.getCurrencyInstance()
        currency.currency = Currency.getInstance(currencyCode)
        currency.roundingMode = RoundingMode.FLOOR
        currency.minimumFractionDigits = 0
        currency.maximumFractionDigits = 2
        return currency.format(price)
    }

    override fun formatPriceByCurrency(
        price: Double,
        braririoCurrency: BraririoCurrencies,
        withSmallSymbol: Boolean
    ): SpannableString {
        // A new formatter per call, so the currency and symbol changes below never leak between
        // calls.
        val nf = NumberFormat.getCurrencyInstance() as DecimalFormat

        // Let's set the currency
        nf.currency = Currency.getInstance(braririoCurrency.code.value)

        // Let's set the symbol
        val symbols = DecimalFormatSymbols()
        symbols.currencySymbol = braririoCurrency.symbol.value
        // This must follow the currency assignment. DecimalFormat.setCurrency updates the currency
        // symbol, so reversing the order would replace the enum's symbol with the Currency's own.
        nf.decimalFormatSymbols = symbols
        // Rounding stays at DecimalFormat's default HALF_EVEN, unlike the FLOOR mode in
        // formatPrice. So the same price can show a different last digit here.
        nf.maximumFractionDigits = if (price.hasDecimals()) 2 else 0

        val priceFormatted = nf.format(price)

        val priceSpannableString = SpannableString(priceFormatted)

        // If the currency has no symbol and we have a flag defined
        if (!hasSymbol(braririoCurrency) && withSmallSymbol) {
            // Let's paint the money symbol
            val startIndex = priceSpannableString.indexOf(
                braririoCurrency.symbol.value,
                0,
                false
            )

            // The span covers the first occurrence of the symbol. For example, a two-character
            // symbol at index 0 gives the range 0 to 2, which is drawn at 70% of the size of the
            // surrounding text. This happens only for currencies hasSymbol rejects, and only when
            // withSmallSymbol is true.
            val endIndex = startIndex + braririoCurrency.symbol.value.length

            priceSpannableString.setSpan(
                RelativeSizeSpan(0.7f),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return priceSpannableString
    }

    /**
     * Same formatting as the overload above, but the symbol span is always applied. It uses
     * AbsoluteSizeSpan, whose integer size is in pixels.
     */
    override fun formatPriceByCurrency(price: Double, braririoCurrency: BraririoCurrencies, currencySizeText: Int): SpannableString {
        val nf = NumberFormat.getCurrencyInstance() as DecimalFormat

        // Let's set the currency
        nf.currency = Currency.getInstance(braririoCurrency.code.value)

        // Let's set the symbol
        val symbols = DecimalFormatSymbols()
        symbols.currencySymbol = braririoCurrency.symbol.value
        nf.decimalFormatSymbols = symbols
        nf.maximumFractionDigits = if (price.hasDecimals()) 2 else 0

        val priceFormatted = nf.format(price)

        val priceSpannableString = SpannableString(priceFormatted)

        // Let's paint the money symbol
        val startIndex = priceSpannableString.indexOf(
            braririoCurrency.symbol.value,
            0,
            false
        )

        val endIndex = startIndex + braririoCurrency.symbol.value.length

        priceSpannableString.setSpan(AbsoluteSizeSpan(currencySizeText), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        return priceSpannableString
    }

    /**
     * Always requests the shrunken symbol, so EUR and GBP prices come back unstyled and the other
     * currencies get the 70% symbol.
     */
    override fun formatPriceByCurrentCurrency(price: Double): SpannableString {
        return formatPriceByCurrency(
            price,
            braririoCurrency = getCurrentBraririoCurrency(),
            withSmallSymbol = true
        )
    }

    /**
     * The exhaustive when is an expression, so adding an enum entry without a branch here fails to
     * compile. The context parameter shadows the constructor's context.
     */
    override fun getCurrencyName(context: Context, currency: BraririoCurrencies) = when (currency) {
        BraririoCurrencies.EUR -> context.getString(R.string.choose_currency_eur)
        BraririoCurrencies.GBP -> context.getString(R.string.choose_currency_gbp)
        BraririoCurrencies.USD -> context.getString(R.string.choose_currency_usd)
        BraririoCurrencies.BRL -> context.getString(R.string.choose_currency_brl)
        BraririoCurrencies.MXN -> context.getString(R.string.choose_currency_mxn)
        BraririoCurrencies.COP -> context.getString(R.string.choose_currency_cop)
        BraririoCurrencies.ARS -> context.getString(R.string.choose_currency_ars)
        BraririoCurrencies.CLP -> context.getString(R.string.choose_currency_clp)
        BraririoCurrencies.PEN -> context.getString(R.string.choose_currency_pen)
    }

    override fun isCurrencyAvailable(currencyCode: CoreCurrenciesCodes): Boolean {
        // Availability lives entirely in preferences; this class holds no availability state of
        // its own.
        return sharedPreferencesManager.isCurrencyAvailable(currencyCode)
    }

    override fun getCurrenciesAvailable(): List<BraririoCurrencies> {
        // Keeps enum declaration order, and availability is read once per entry.
        return BraririoCurrencies.values().filter { isCurrencyAvailable(it.code) }
    }

    // Only EUR and GBP count as currencies with their own symbol
    private fun hasSymbol(braririoCurrency: BraririoCurrencies): Boolean {
        // These are the cases where formatPriceByCurrency leaves the symbol at normal size even
        // when withSmallSymbol is true.
        return when (braririoCurrency) {
            BraririoCurrencies.EUR, BraririoCurrencies.GBP -> true
            else -> false
        }
    }
}

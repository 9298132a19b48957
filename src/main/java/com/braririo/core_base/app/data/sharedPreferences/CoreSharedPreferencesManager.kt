package com.braririo.core_base.app.data.sharedPreferences

import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes

/**
 * The currency the user picked, as kept in the preferences.
 */
interface CoreSharedPreferencesManager {
    fun getCurrencyStringSelectedByUser(): String
    fun setCurrencyCodeSelected(currencyCode: CoreCurrenciesCodes)
    fun isCurrencyAvailable(currencyCode: CoreCurrenciesCodes): Boolean
}

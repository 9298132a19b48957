package com.braririo.newApp.commons.sharedPreferences

import android.content.SharedPreferences
import com.braririo.core_base.app.data.sharedPreferences.CoreSharedPreferencesManager
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import javax.inject.Inject
import javax.inject.Named

/**
 * The guide's preferences: first launch, the API refresh flags and the currency the user chose.
 */
class GuidesSharedPreferencesManager @Inject constructor(
    @Named("defaultCurrencyCode") private val defaultCurrencyCode: String,
    private val preferences: SharedPreferences,
) : SharedPreferenceManager, CoreSharedPreferencesManager {

    /**
     * True until the app sets it false (the home screen does, once reached).
     */
    override var isFirstTimeLaunch: Boolean
        get() = preferences.getBoolean(KEY_FIRST_TIME_LAUNCH, true)
        set(value) = preferences.edit().putBoolean(KEY_FIRST_TIME_LAUNCH, value).apply()

    /**
     * Drops every stored API flag, so data is fetched again on this run.
     */
    override fun resetApiFlags() {
        val editor = preferences.edit()
        preferences.all.keys.filter { it.startsWith(PREFIX_API_FLAG) }.forEach { editor.remove(it) }
        editor.apply()
    }

    override fun getCurrencyStringSelectedByUser(): String =
        preferences.getString(KEY_CURRENCY_SELECTED, null) ?: defaultCurrencyCode

    override fun setCurrencyCodeSelected(currencyCode: CoreCurrenciesCodes) =
        preferences.edit().putString(KEY_CURRENCY_SELECTED, currencyCode.value).apply()

    /**
     * The guide sells in every currency the app knows.
     */
    override fun isCurrencyAvailable(currencyCode: CoreCurrenciesCodes): Boolean = true

    companion object {
        const val KEY_FIRST_TIME_LAUNCH = "first_time_launch"
        const val KEY_CURRENCY_SELECTED = "currency_selected"
        const val PREFIX_API_FLAG = "api_flag_"
    }
}

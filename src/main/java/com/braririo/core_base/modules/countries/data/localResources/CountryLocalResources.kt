/*
 * Reads the country list from the countries.json asset and parses it with Gson into
 * CountryLocalResourceModel items on every call, with no caching.
 */
package com.braririo.core_base.modules.countries.data.localResources

import android.content.Context
import com.braririo.core_base.modules.countries.data.CountryLocalResourceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CountryLocalResources @Inject constructor(@ApplicationContext private val context: Context) {

    fun getCountries(): List<CountryLocalResourceModel> =
        context.assets.open(COUNTRIES_FILE).bufferedReader().use {
            // The anonymous TypeToken keeps the generic element type for Gson, and the use block
            // closes the reader even when parsing throws.
            Gson().fromJson(it, object : TypeToken<List<CountryLocalResourceModel>>() {}.type)
        }

    companion object {
        const val COUNTRIES_FILE = "countries.json"
    }
}

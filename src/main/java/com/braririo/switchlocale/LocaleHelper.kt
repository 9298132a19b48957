package com.braririo.switchlocale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the locale the user chose for the app and applies it to contexts.
 */
object LocaleHelper {

    private const val PREFERENCES_NAME = "locale_helper"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_COUNTRY = "country"

    /**
     * The chosen locale, or the device default when none was chosen.
     */
    fun getLocale(context: Context): Locale {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val language = preferences.getString(KEY_LANGUAGE, null) ?: return Locale.getDefault()
        return Locale(language, preferences.getString(KEY_COUNTRY, null).orEmpty())
    }

    fun setLocale(context: Context, locale: Locale): Context {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .apply()
        return updateResources(context, locale)
    }

    /**
     * A context whose configuration carries the chosen locale.
     */
    fun onAttach(context: Context): Context = updateResources(context, getLocale(context))

    private fun updateResources(context: Context, locale: Locale): Context {
        if (context.resources.configuration.locales[0] == locale) return context
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}

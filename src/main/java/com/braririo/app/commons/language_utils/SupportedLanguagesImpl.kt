package com.braririo.app.commons.language_utils

/**
 * The languages the guide's texts exist in (see CityTextsImpl); English is the fallback.
 */
class SupportedLanguagesImpl {

    fun getSupportedLanguages(): List<String> = listOf("en", "es", "fr", "it", "pt")

    fun getDefaultLanguage(): String = "en"
}

/*
 * Default methods resolve city names and links by passing the current language from languageUtils,
 * or the default language, into three per-language lookups that each implementer must supply.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.languageUtils
import com.braririo.app.commons.language_utils.SupportedLanguagesImpl

interface CityTexts {

    fun getDefaultUrlActivities(): String = getUrlActivities(SupportedLanguagesImpl().getDefaultLanguage())
    fun getCurrentUrlActivities(): String = getUrlActivities(languageUtils.getCurrentLanguage())
    fun getCurrentUrlCity(): String = getUrlCity(languageUtils.getCurrentLanguage())
    fun getCurrentCityName(): String = getCityName(languageUtils.getCurrentLanguage())
    /**
     * Fixed search terms that ignore language; they repeat the Texts.Default values as literals,
     * so both must change together.
     */
    fun getDefaultCityNameSearch(): String = "budapest"
    fun getDefaultCountryNameSearch(): String = "hungria"
    fun getCityName(language: String): String
    fun getUrlActivities(language: String): String
    fun getUrlCity(language: String): String

}

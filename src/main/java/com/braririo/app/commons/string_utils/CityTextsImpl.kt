/*
 * Maps a language code to a city name and guide links, lowercasing the code first so "PT" and "pt"
 * resolve alike.
 */
package com.braririo.app.commons.string_utils

class CityTextsImpl: CityTexts {
    /**
     * Only Portuguese differs; any unknown or empty code reaches the else branch and gets the same
     * name as the listed languages.
     */
    override fun getCityName(language: String): String = when(language.lowercase()){
        "pt" -> "budapeste"
        "fr" -> "budapest"
        "it" -> "budapest"
        "es" -> "budapest"
        else -> "budapest"
    }
    /**
     * Appends the city slug to that language's activities base, so "pt" yields the Portuguese base
     * plus "/budapeste"; unknown codes fall back to the English base.
     */
    override fun getUrlActivities(language: String): String = when(language.lowercase()) {
        "pt" -> "${Texts.PT.ACTIVITIES_URL}/budapeste"
        "fr" -> "${Texts.FR.ACTIVITIES_URL}/budapest"
        "it" -> "${Texts.IT.ACTIVITIES_URL}/budapest"
        "es" -> "${Texts.ES.ACTIVITIES_URL}/budapest"
        else -> "${Texts.EN.ACTIVITIES_URL}/budapest"
    }

    /**
     * Returns the guide root alone, with unknown codes getting the English root.
     */
    override fun getUrlCity(language: String): String = when(language.lowercase()) {
            "pt" -> Texts.PT.GUIDE_URL
            "fr" -> Texts.FR.GUIDE_URL
            "it" -> Texts.IT.GUIDE_URL
            "es" -> Texts.ES.GUIDE_URL
            else -> Texts.EN.GUIDE_URL
        }


}

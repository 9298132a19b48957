/*
 * Works out the app language from the device's DISPLAY-category default locale and maps it to
 * language codes, the Languages enum and CustomLocale. getCurrentLanguage is the hub: it folds
 * regional dialects into "es", falls back to the provider's default when the code isn't listed,
 * and most other queries build on it. Nothing is cached, so each call reads the default locale
 * again and follows runtime locale changes.
 */
package com.braririo.core_base.commons.language

import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.lang.CustomLocale
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.upperCase
import java.util.Locale

class CoreLanguageUtilsImpl(
    private val supportedLanguages: CoreSupportedLanguagesImpl = CoreSupportedLanguagesImpl()
) : CoreLanguageUtils {

    /**
     * Lowercased language code of the display locale, read again on every access.
     */
    private val languageLocale: String
        get() {
            return Locale.getDefault(Locale.Category.DISPLAY).language.lowerCase()
        }

    /**
     * Country part of the display locale; this is empty when the locale has no country.
     */
    private val languageRegion: String
        get() {
            return Locale.getDefault(Locale.Category.DISPLAY).country.upperCase()
        }

    override fun getCurrentLanguage(): String {
        // The dialect check runs first, so "ca" becomes "es" even though "ca" itself is never
        // looked up in the supported list.
        val currentLanguage: String = if (isDialectForSpain) {
            LANGUAGE_SPANISH
        } else {
            languageLocale
        };

        // Example: a device set to "de" that isn't listed yields the provider's default language
        // instead.
        return if (supportedLanguages.getSupportedLanguages().contains(currentLanguage))
            currentLanguage
        else
            supportedLanguages.getDefaultLanguage()
    }

    override fun getLanguageSelected(): Languages {
        return when (getCurrentLanguage()) {
            LANGUAGE_SPANISH -> Languages.ES
            LANGUAGE_PORTUGUESE -> Languages.PT
            LANGUAGE_FRENCH -> Languages.FR
            LANGUAGE_ENGLISH -> Languages.EN
            LANGUAGE_ITALIAN -> Languages.IT
            else -> Languages.EN
        }
    }

    override fun getCustomLocale(): CustomLocale {
        // Unlike getCurrentLanguage, the branch below tests the raw device code, so French is
        // chosen even when "fr" isn't in the supported list.
        val customLocale: CustomLocale = if (isDialectForSpain || getCurrentLanguage() == LANGUAGE_SPANISH) {
            CustomLocale.LOCALE_SPANISH
        } else {
            // Both sides are uppercased, so the match doesn't depend on case.
            when (languageLocale.uppercase()) {
                LANGUAGE_SPANISH.uppercase() -> CustomLocale.LOCALE_SPANISH
                LANGUAGE_FRENCH.uppercase() -> CustomLocale.LOCALE_FRENCH
                LANGUAGE_ITALIAN.uppercase() -> CustomLocale.LOCALE_ITALIAN
                LANGUAGE_PORTUGUESE.uppercase() -> CustomLocale.LOCALE_PORTUGUESE
                else -> CustomLocale.LOCALE_ENGLISH
            }
        }

        return customLocale
    }

    // Galician, Basque and Catalan are treated as Spanish
    private val isDialectForSpain: Boolean
        get() {
            return (languageLocale == LANGUAGE_SPAIN_GL
                    || languageLocale == LANGUAGE_SPAIN_EE
                    || languageLocale == LANGUAGE_SPAIN_CA)
        }

    override fun getSupportedLanguages(): List<String> {
        return supportedLanguages.getSupportedLanguages()
    }

    override fun isCurrentEnglish(): Boolean {
        return getCurrentLanguage().equals(LANGUAGE_ENGLISH, ignoreCase = true)
    }

    override fun isCurrentSpanish(): Boolean {
        // Compares without regard to case, while the isXLanguage checks below compare exactly.
        return getCurrentLanguage().equals(LANGUAGE_SPANISH, ignoreCase = true) || isDialectForSpain
    }

    override fun isCurrentCountryArgentina(): Boolean {
        // Depends only on the region, whatever the language, so Spanish in Argentina and English
        // in Argentina both return true.
        return languageRegion.equals(COUNTRY_ARGENTINA, ignoreCase = true)
    }

    override fun isCurrentFrench(): Boolean {
        return getCurrentLanguage().equals(LANGUAGE_FRENCH, ignoreCase = true)
    }

    override fun isCurrentItalian(): Boolean {
        return getCurrentLanguage().equals(LANGUAGE_ITALIAN, ignoreCase = true)
    }

    override fun isCurrentPortuguese(): Boolean {
        return getCurrentLanguage().equals(LANGUAGE_PORTUGUESE, ignoreCase = true)
    }

    override fun isEnglishLanguage(lang: String): Boolean {
        // Exact, case-sensitive match: "EN" returns false.
        return LANGUAGE_ENGLISH == lang
    }

    override fun isSpanishLanguage(lang: String): Boolean {
        return LANGUAGE_SPANISH == lang
    }

    override fun isFrenchLanguage(lang: String): Boolean {
        return LANGUAGE_FRENCH == lang
    }

    override fun isItalianLanguage(lang: String): Boolean {
        return LANGUAGE_ITALIAN == lang
    }

    override fun isPortugueseLanguage(lang: String): Boolean {
        return LANGUAGE_PORTUGUESE == lang
    }

    override fun getCurrentLocale(): Locale {
        // Checks the raw code, so dialects such as "ca" get Locale.ENGLISH unless listed, and
        // success returns the default-category locale rather than the DISPLAY one.
        return if (getSupportedLanguages().contains(languageLocale))
            Locale.getDefault()
        else
            Locale.ENGLISH
    }

    override fun getLanguageByLangTextOrDefault(langText: String?): Languages {
        // Matches langText exactly against each entry's language; null or no match falls back to
        // the device-derived selection.
        return Languages.values().find {
            langText == it.language
        } ?: getLanguageSelected()
    }

    companion object {
        private const val LANGUAGE_ENGLISH = "en"
        private const val LANGUAGE_SPANISH = "es"
        private const val LANGUAGE_PORTUGUESE = "pt"
        private const val LANGUAGE_FRENCH = "fr"
        private const val LANGUAGE_ITALIAN = "it"

        private const val LANGUAGE_SPAIN_GL = "gl"
        private const val LANGUAGE_SPAIN_EE = "eu"
        private const val LANGUAGE_SPAIN_CA = "ca"

        private const val COUNTRY_ARGENTINA = "AR"
    }
}

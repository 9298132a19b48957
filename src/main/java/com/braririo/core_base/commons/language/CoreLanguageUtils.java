/*
 * Contract for reading the current language and locale, listing supported languages, testing the
 * current or a given language against English, Spanish, French, Italian and Portuguese, testing
 * for Argentina as current country, and mapping text to a Languages value.
 */
package com.braririo.core_base.commons.language;

import com.braririo.core_base.app.models.Languages;
import com.braririo.core_base.commons.lang.CustomLocale;

import java.util.List;
import java.util.Locale;

public interface CoreLanguageUtils {
    String getCurrentLanguage();

    Languages getLanguageSelected();

    CustomLocale getCustomLocale();

    List<String> getSupportedLanguages();

    boolean isCurrentEnglish();

    boolean isCurrentSpanish();

    boolean isCurrentCountryArgentina();

    boolean isCurrentFrench();

    boolean isCurrentItalian();

    boolean isCurrentPortuguese();

    boolean isEnglishLanguage(String lang);

    boolean isSpanishLanguage(String lang);

    boolean isFrenchLanguage(String lang);

    boolean isItalianLanguage(String lang);

    boolean isPortugueseLanguage(String lang);

    Locale getCurrentLocale();

    Languages getLanguageByLangTextOrDefault(String langText);
}

/*
 * Pairs each supported app language with a fixed Locale, building Spanish and Portuguese from
 * language and country codes.
 */
package com.braririo.core_base.commons.lang

import java.util.Locale

enum class CustomLocale(val locale: Locale) {
    LOCALE_ENGLISH(Locale.UK),
    LOCALE_SPANISH(Locale("es", "ES")),
    LOCALE_FRENCH(Locale.FRANCE),
    LOCALE_ITALIAN(Locale.ITALIAN),
    LOCALE_PORTUGUESE(Locale("pt", "PT"))
}

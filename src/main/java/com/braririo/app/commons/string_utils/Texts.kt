/*
 * Groups fixed strings per language as compile-time constants in companion objects of nested
 * interfaces, so callers read them as Texts.PT.GUIDE_URL without an instance. Each language block
 * pairs a city name, a guide root and an activities link built from that root, and Default holds
 * language-free search terms.
 */
package com.braririo.app.commons.string_utils

interface Texts {
    interface Default {
        companion object {
            /**
             * CityTexts repeats these values as literals instead of reading them, so edits here
             * must be mirrored there.
             */
            const val CITY_NAME_SEARCH = "budapest"
            const val COUNTRY_NAME_SEARCH = "hungria"
        }
    }
    interface PT {
        companion object {
            /**
             * Only Portuguese spells the city differently, and CityTextsImpl hardcodes the same
             * spellings rather than reading CITY_NAME.
             */
            const val CITY_NAME = "budapeste"
            const val GUIDE_URL = "https://www.city-guide-pt.example"
            /**
             * The template is resolved at compile time, so changing GUIDE_URL also moves
             * ACTIVITIES_URL, and CityTextsImpl then appends the city slug to it.
             */
            const val ACTIVITIES_URL = "$GUIDE_URL/atividades"
        }
    }
    interface ES {
        companion object {
            const val CITY_NAME = "budapest"
            const val GUIDE_URL = "https://www.city-guide-es.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/actividades"
        }
    }
    interface IT {
        companion object {
            const val CITY_NAME = "budapest"
            const val GUIDE_URL = "https://www.city-guide-it.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/attivita"
        }
    }
    interface FR {
        companion object {
            const val CITY_NAME = "budapest"
            const val GUIDE_URL = "https://www.city-guide-fr.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/activites"
        }
    }
    interface EN {
        companion object {
            const val CITY_NAME = "budapest"
            const val GUIDE_URL = "https://www.city-guide-en.example"
            const val ACTIVITIES_URL = "$GUIDE_URL/activities"
        }
    }

}

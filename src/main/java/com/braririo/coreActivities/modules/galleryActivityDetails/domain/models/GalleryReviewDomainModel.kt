/*
 * Holds one review with its author, rating, date, photos and per-language translations, and picks
 * the translated review text when the viewer's language differs from the review's own.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel
import com.braririo.old_core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import org.joda.time.LocalDate

data class GalleryReviewDomainModel(
    val id : Int,
    val rating : Int,
    val opinionText : String?,
    val answer : String,
    val countryCode : String?,
    val countryName : String?,
    val cityName : String?,
    val langText : String,
    val date : LocalDate,
    val typeTravelWith : CorePassengerType,
    val nameSurname : String,
    val userImageUrl : String,
    val photos : List<GalleryPhotoDomainModel>?,
    val translations : Map<String,TranslationsDomainModel>?
) : BaseDomainModel(){

    /**
     * Returns null either when langText already equals currentLang or when no translation exists
     * for currentLang.
     */
    fun getTranslationIfIsNecessary(currentLang: String): String? {

        return if (langText != currentLang) {
            //La traducciÃ³n
            getTranslationByLang(currentLang)
        }
        else {
            null
        }
    }

    private fun getTranslationByLang(lang: String): String? {
        // Looks up the translation by language code; null when the map or that language's entry is
        // absent.
        return translations?.get(lang)?.review
    }
}

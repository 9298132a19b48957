/*
 * Turns the gallery review response into domain models. mapFromApi sends both review lists through
 * one per-review mapping, which takes country data only as a pair, parses the date, defaults the
 * travel companion and hands photos and translations to two smaller helpers. Required fields are
 * read through getOrThrow on property references.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.data.mappers

import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.GalleryPhotoApiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.GalleryReviewApiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.ParentGalleryReviewResponse
import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.ParentTranslationsApiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.TranslationsApiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.domain.models.GalleryPhotoDomainModel
import com.braririo.coreActivities.modules.galleryActivityDetails.domain.models.GalleryReviewDomainModel
import com.braririo.coreActivities.modules.galleryActivityDetails.domain.models.ParentGalleryReviewDomainModel
import com.braririo.coreActivities.modules.galleryActivityDetails.domain.models.TranslationsDomainModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.CoreBaseApiMapper
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.mapIfNotEmpty
import com.braririo.kosmo.takeIfNotEmpty
import com.braririo.kosmo.withoutAccent
import com.braririo.old_core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import org.joda.time.LocalDate

internal class GalleryReviewsApiMapper: CoreBaseApiMapper<ParentGalleryReviewResponse, ParentGalleryReviewDomainModel> {

    /**
     * Both lists share one mapping, so a null list in the response stays null in the domain model
     * instead of becoming empty.
     */
    override fun mapFromApi(apiModel: ParentGalleryReviewResponse, moreInfo: Map<String, Any>): ParentGalleryReviewDomainModel {
        return with(apiModel) {
            ParentGalleryReviewDomainModel(
                activityReviews = detailActivityReviews.mapParentToDomain(),
                countReviewsWithPhoto = restReviewsWithPhoto.mapParentToDomain()
            )
        }
    }

    /**
     * The safe call returns null for a null list; otherwise mapIfNotEmpty runs the block with each
     * review as it.
     */
    private fun List<GalleryReviewApiModel>?.mapParentToDomain() = this?.mapIfNotEmpty {

        var cleanCountryName: String? = null
        var countryCodeTranslations: String? = null
        var cityName: String? = null

        // Country and city are kept only when both countryCode and countryName are present.
        // Example: code ES, name España and city Madrid give cleanCountryName es,
        // countryNameToShow España and cityName Madrid; with the name missing, all three stay
        // null, the city included.
        if (it.countryCode.isNotNull() && it.countryName.isNotNull()) {
            cleanCountryName = it.countryCode!!.lowercase().withoutAccent()
            countryCodeTranslations = it.countryName!!
            cityName = it.cityName
        }

        // Joda LocalDate.parse reads the date as ISO text and throws on malformed input; a null
        // typeTravelWith falls back to CorePassengerType.ALONE.
        GalleryReviewDomainModel(
            id = it::id.getOrThrow(),
            score = it::score.getOrThrow(),
            opinionText = it.opinionText,
            firstText = it::firstText.getOrThrow(),
            cleanCountryName = cleanCountryName,
            countryNameToShow = countryCodeTranslations,
            cityName = cityName,
            secondText = it::secondText.getOrThrow(),
            date = LocalDate.parse(it::date.getOrThrow()),
            travelWith = it.typeTravelWith ?: CorePassengerType.ALONE,
            thirdText = it::thirdText.getOrThrow(),
            fourthText = it::fourthText.getOrThrow(),
            photos = it.photos.mapPhotosToDomain(),
            translations = it.translations.mapTranslationsToDomain()
        )
    }

    /**
     * A null photo list stays null, and every photo is read with getOrThrow on both id and photo.
     */
    private fun List<GalleryPhotoApiModel>?.mapPhotosToDomain() = this?.takeIfNotEmpty {
        GalleryPhotoDomainModel(
            id = it::id.getOrThrow(),
            photo = it::photo.getOrThrow()
        )
    }

    /**
     * The key comes from the slot holding the translation, not from its lang field. A missing
     * parent yields null, while a parent with all five slots null yields an empty map.
     */
    private fun ParentTranslationsApiModel?.mapTranslationsToDomain(): MutableMap<String, TranslationsDomainModel>? {
        if (this == null) return null
        val domainList = mutableMapOf<String, TranslationsDomainModel>()

        with(this){
            translationEn.mapTranslationToDomain()?.let { domainList.put("en", it) }
            translationEs.mapTranslationToDomain()?.let { domainList.put("es", it) }
            translationFr.mapTranslationToDomain()?.let { domainList.put("fr", it) }
            translationIt.mapTranslationToDomain()?.let { domainList.put("it", it) }
            translationPt.mapTranslationToDomain()?.let { domainList.put("pt", it) }
        }

        return domainList
    }

    /**
     * A null slot maps to null so the caller skips it; otherwise all four fields pass through
     * getOrThrow.
     */
    private fun TranslationsApiModel?.mapTranslationToDomain(): TranslationsDomainModel? {
        return this?.run {
            TranslationsDomainModel(
                id = this::id.getOrThrow(),
                lang = this::lang.getOrThrow(),
                opinion = this::opinion.getOrThrow(),
                reply = this::reply.getOrThrow()
            )
        }
    }

}

/*
 * Turns the repository's review response into UI models. A Success is mapped through map, and any
 * other value is passed on as an Error. Any exception thrown upstream or while mapping becomes an
 * Error carrying the API call exception code. map builds both lists, topReview and galleryReview
 * fill each row, and place and translation derive the location text and the translated opinion
 * shared by both row kinds.
 */
package com.braririo.coreActivities.modules.galleryActivityDetails.domain.useCases

import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.GalleryReviewApiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.data.api.models.ParentGalleryReviewResponse
import com.braririo.coreActivities.modules.galleryActivityDetails.data.repositories.GalleryReviewsRepository
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.GalleryReviewUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryReviewUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TopReviewUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.useCases.GetGalleryReviewsUseCase
import com.braririo.core_base.commons.exceptions.CodeException
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The activity's own reviews become the top reviews; every review with photos, its own or
 * another's, goes to the gallery. A review's texts are its reply (first), language (second) and
 * author (third); a translation to the asked language replaces the original text.
 */
internal class GetGalleryReviewsUseCaseImpl @Inject constructor(
    private val repository: GalleryReviewsRepository
) : GetGalleryReviewsUseCase {

    override fun invoke(lang: String, activityId: Int) = repository.getGalleryReviews(lang, activityId)
        .map<DataResource<ParentGalleryReviewResponse>, DataResource<ParentGalleryReviewUiModel>> {
            // Only a Success payload is mapped; anything else is cast to Error and re-emitted as
            // the same object.
            if (it is DataResource.Success) DataResource.Success(map(it.data as ParentGalleryReviewResponse, lang)) else it as DataResource.Error
        }
        .catch { emit(DataResource.Error(CodeException.API_CALL_EXCEPTION.code, it)) }

    private fun map(response: ParentGalleryReviewResponse, lang: String): ParentGalleryReviewUiModel {
        // A missing list of own reviews counts as empty, so a response without it still yields
        // both lists.
        val own = response.detailActivityReviews.orEmpty()
        // Own reviews appear twice. Every one of them becomes a top review, and those with at
        // least one photo also go into the gallery, ahead of the other reviews. A review with a
        // null or empty photo list never reaches the gallery.
        return ParentGalleryReviewUiModel(
            topReviews = own.map { topReview(it, lang) },
            galleryReviews = (own + response.restReviewsWithPhoto.orEmpty())
                .filter { !it.photos.isNullOrEmpty() }
                .map { galleryReview(it, lang) }
        )
    }

    /**
     * Photos fill four fixed slots, and the rest are only counted. With 6 usable photos the slots
     * hold photos 0 to 3 and totalPhotosText is "+2". With 4 or fewer, the empty slots are null
     * and totalPhotosText is null.
     */
    private fun topReview(review: GalleryReviewApiModel, lang: String): TopReviewUiModel {
        // Photo entries without a URL are dropped before counting, so totalPhotos and the slots
        // cover only usable URLs.
        val photos = review.photos.orEmpty().mapNotNull { it.photo }
        // Missing values get defaults: id 0, rating 0, passenger type ALONE and empty date. The
        // initial letter is the upper-cased first character of the author text, or empty when
        // there is none.
        return TopReviewUiModel(
            id = review.id ?: 0,
            rating = (review.score ?: 0).toFloat(),
            initialLetter = review.thirdText.orEmpty().take(1).uppercase(),
            nameSurname = review.thirdText.orEmpty(),
            resCountryFlag = review.countryCode?.lowercase(),
            cityCountryText = place(review),
            originalReviewText = review.opinionText,
            translatedReviewText = translation(review, lang),
            replyReviewText = review.firstText,
            dateText = review.date.orEmpty(),
            typeTravelWith = review.typeTravelWith ?: CorePassengerType.ALONE,
            totalPhotos = photos.size,
            firstPhoto = photos.getOrNull(0),
            secondPhoto = photos.getOrNull(1),
            thirdPhoto = photos.getOrNull(2),
            fourthPhoto = photos.getOrNull(3),
            totalPhotosText = (photos.size - 4).takeIf { it > 0 }?.let { "+$it" }
        )
    }

    /**
     * Holds the same review fields as topReview, but keeps every usable photo URL as one list
     * instead of four slots and a counter.
     */
    private fun galleryReview(review: GalleryReviewApiModel, lang: String) = GalleryReviewUiModel(
        id = review.id ?: 0,
        rating = (review.score ?: 0).toFloat(),
        initialLetter = review.thirdText.orEmpty().take(1).uppercase(),
        nameSurname = review.thirdText.orEmpty(),
        resCountryFlag = review.countryCode?.lowercase(),
        cityCountryText = place(review),
        originalReviewText = review.opinionText,
        translatedReviewText = translation(review, lang),
        replyReviewText = review.firstText,
        dateText = review.date.orEmpty(),
        typeTravelWith = review.typeTravelWith ?: CorePassengerType.ALONE,
        photos = review.photos.orEmpty().mapNotNull { it.photo }
    )

    /**
     * Joins city and country with ", " and skips whichever is null. A city and a country give
     * "City, Country", and a country alone gives "Country". Neither gives null, not an empty
     * string.
     */
    private fun place(review: GalleryReviewApiModel) =
        listOfNotNull(review.cityName, review.countryName).joinToString(", ").ifEmpty { null }

    /**
     * No translation is offered when the review is already in the asked language. Otherwise the
     * opinion comes from the translation for that language, or is null when translations, that
     * translation or its opinion is missing.
     */
    private fun translation(review: GalleryReviewApiModel, lang: String) =
        if (review.secondText == lang) null
        else review.translations?.let {
            // Only these five language codes pick a translation; any other asked language gives
            // null.
            when (lang) {
                "en" -> it.translationEn
                "es" -> it.translationEs
                "fr" -> it.translationFr
                "it" -> it.translationIt
                "pt" -> it.translationPt
                else -> null
            }
        }?.opinion
}

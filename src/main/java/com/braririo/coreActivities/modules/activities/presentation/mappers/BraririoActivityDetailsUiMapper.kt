/*
 * Turns one activity details response into the screen's model. Missing numbers become 0, missing
 * texts become empty, and the price fields go through the shared price mapper. Each HTML section
 * is wrapped with its CSS link only when its body is present. Favourite state comes only from the
 * favouriteId argument.
 */
package com.braririo.coreActivities.modules.activities.presentation.mappers

import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityDetailsWithHtmlResponseModel
import com.braririo.coreActivities.modules.activities.presentation.models.ActivityImageUiModel
import com.braririo.coreActivities.modules.activities.presentation.models.ActivityServiceUiModel
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.activities.presentation.models.ProductValuation
import com.braririo.core_base.commons.prices.data.mappers.PriceResponseMapper
import com.braririo.kosmo.objects.HtmlString
import com.braririo.old_core.app.presentation.views.CategoryUiModel

/**
 * An activity's details as the API gives them, for its screen; [favouriteId] is the user's
 * favourite of it, or null.
 */
class BraririoActivityDetailsUiMapper {

    /**
     * Converts the minimum and official prices. A null minimum price becomes an empty map and
     * never reaches it.
     */
    private val priceMapper = PriceResponseMapper()

    fun map(a: ActivityDetailsWithHtmlResponseModel, favouriteId: Int?): BraririoActivityDetailsUiModel {
        // Defaulted once so that numReviews and productValuation use the same value.
        val numReviews = a.numReviews ?: 0
        val rating = a.rating ?: 0.0
        // Some fields are derived. hasMinPaxPerBooking is true only for a minimum above 1, and
        // null counts as 0. returnPointType becomes NOT_DEFINED when no enum value matches.
        // freeCancelHours is null for text that is not a number. Image paths are folder plus file.
        return BraririoActivityDetailsUiModel(
            id = a.id ?: 0,
            cityId = a.cityId ?: 0,
            cityName = a.cityName.orEmpty(),
            name = a.name.orEmpty(),
            urlRelative = a.urlRelative.orEmpty(),
            redirect = a.redirect,
            urlTranslated = a.urlTranslated,
            urlCityTranslated = a.urlCityTranslated,
            urlCountryTranslated = a.urlCountryTranslated,
            imageSlugCity = a.imageSlugCity.orEmpty(),
            imageSlugCountry = a.imageSlugCountry.orEmpty(),
            description = a.description,
            minPrice = a.minPrice?.let { priceMapper.mapMinPrice(it) } ?: HashMap(),
            officialPrice = priceMapper.mapOfficialPrice(a.officialPrice),
            popularity = a.popularity,
            images = a.images?.map { ActivityImageUiModel(it.folder.orEmpty() + it.file.orEmpty(), it.title) },
            longitude = a.longitude,
            returnLongitude = a.returnLongitude,
            latitude = a.latitude,
            returnLatitude = a.returnLatitude,
            nearDistance = a.nearDistance,
            numReviews = numReviews,
            productValuation = when {
                // Novelty wins over any rating, even with reviews.
                a.isNovelty -> ProductValuation.Novelty
                // With no reviews, or a null count, the rating is not shown. Otherwise the
                // defaulted rating and count are used, for example Rating(4.5, 12).
                numReviews == 0 -> ProductValuation.NoRating
                else -> ProductValuation.Rating(rating, numReviews)
            },
            rating = rating,
            numPeople = a.numPeople ?: 0,
            hasMinPaxPerBooking = (a.minPaxPerBooking ?: 0) > 1,
            durationText = a.durationText,
            duration = a.duration,
            mainLanguageText = a.languages?.firstOrNull().orEmpty(),
            langId = a.langId ?: 0,
            isoLanguages = a.languages,
            promoText = a.promoText,
            meetingPoint = a.meetingPoint,
            returnMeetingPoint = a.returnMeetingPoint,
            returnPointType = ReturnMeetingPoint.values().firstOrNull { it.value == a.returnPointType } ?: ReturnMeetingPoint.NOT_DEFINED,
            freeCancelHours = a.freeCancelHours?.toIntOrNull(),
            categories = a.categories?.map { CategoryUiModel(it.id ?: 0, it.name.orEmpty(), it.priority ?: 0, it.icon ?: it.slug.orEmpty()) },
            services = a.services?.map { ActivityServiceUiModel(it.id ?: 0, it.name.orEmpty(), it.priority, it.isEnable) },
            firstDescription = a.firstDescription?.let { HtmlString(it) },
            descriptionHtml = a.descriptionHtml?.let {
                // The parts are joined with no separator, and null parts are skipped.
                HtmlString(listOfNotNull(it.initDiv, it.firstDescription, it.mainDescription, it.endDiv).joinToString(""), it.cssLink)
            },
            details = a.details?.htmlInfo?.let { HtmlString(it, a.details.cssLink) },
            cancellations = a.cancellations?.cancelPolicy?.let { HtmlString(it, a.cancellations.cssLink) },
            prices = a.prices?.body?.let { HtmlString(it, a.prices.linkCss) },
            comments = a.comments?.body?.let { HtmlString(it, a.comments.linkCss) },
            commentsNew = a.commentsNew?.body?.let { HtmlString(it, a.commentsNew.linkCss) },
            providerFaqs = a.providerFaqs?.body?.let { HtmlString(it, a.providerFaqs.linkCss) },
            favouriteId = favouriteId,
            isFavourite = favouriteId != null,
            isPriceVariable = a.isPriceVariable ?: false,
            priceVariableType = a.priceVariableType,
            providerId = a.providerId,
            commissionEur = a.commissionEur,
            withoutQueue = a.withoutQueue,
            easyRunOut = a.easyRunOut,
            bookingLast24h = a.bookingsLast24h ?: 0
        )
    }
}

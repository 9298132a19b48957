/*
 * Holds one parent activity together with eight nullable HTML fragments that are declared only
 * here, covering details, cancellations, prices, comments and provider FAQs. Each overriding
 * constructor parameter is forwarded to the ParentActivityDomainModel constructor, so the object
 * can be used wherever that base type is expected. The HTML fragments are kept in this subclass
 * and are not passed to the parent. As a data class, its generated equals, hashCode, toString and
 * copy cover every constructor property, the HTML fields included.
 */
package com.braririo.coreActivities.modules.activities.domain.models

import com.braririo.coreActivities.commons.domain.models.ActivityImageDomainModel
import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.kosmo.objects.HtmlString

import java.util.HashMap

import org.joda.time.LocalDate

/**
 * The superclass call passes most arguments by position, following the parent's parameter order
 * rather than the order declared here: nearDistance comes before longitude, and meetingPoint,
 * returnMeetingPoint and returnPointType come before numReviews. Neighbouring parameters often
 * share a type, such as the Double? coordinates or the String? meeting points, so a reordering
 * could still compile but swap values; the last five are passed by name. Only favouriteId has a
 * default, null, so every other field must be supplied. The var properties, such as isFavourite
 * and bookingsLast24h, can be reassigned after construction.
 */
data class ParentActivityWithHtmlDomainModel(
    override val id: Int,
    override val cityId: Int,
    override val cityName: String,
    override val name: String,
    override val activationDate: LocalDate?,
    override val urlRelative: String,
    override val redirect: String?,
    override val urlTranslated: String,
    override val urlCityTranslated: String,
    override val urlCountryTranslated: String,
    override val imageSlugCity: String,
    override val imageSlugCountry: String,
    override val description: String,
    override val minPrice: HashMap<CoreCurrenciesCodes, Double>,
    override val officialPrice: HashMap<CoreCurrenciesCodes, Double>?,
    override val popularity: Int,
    override val images: List<ActivityImageDomainModel>,
    override val longitude: Double?,
    override val returnLongitude: Double?,
    override val latitude: Double?,
    override val returnLatitude: Double?,
    override val nearDistance: Double?,
    override val numReviews: Int,
    override val rating: Double,
    override val numPeople: Int,
    override val hasMinPaxPerBooking: Boolean,
    override val durationText: String?,
    override val duration: Int?,
    override val mainLanguage: Languages,
    override val langId: Int,
    override val isoLanguages: List<Languages>,
    override val promoText: String?,
    override val meetingPoint: String?,
    override val returnMeetingPoint: String?,
    override val returnPointType: ReturnMeetingPoint,
    override val freeCancelHours: Int?,
    override val startTime: String?,
    override val categories: List<CoreCategoryDomainModel>?,
    override val services: List<CoreServiceDomainModel>?,
    override var favouriteId: Int? = null,
    override var isFavourite: Boolean,
    override var isPriceVariable: Boolean,
    override var priceVariableType: ActivityPriceVariableType,
    override var providerId: String?,
    override var commissionEur: Double,
    override var withoutQueue: Boolean,
    override var easyRunOut: Boolean,
    override var bookingsLast24h: Int,
    val firstDescription: HtmlString?,
    val descriptionHtml: HtmlString?,
    val details: HtmlString?,
    val cancellations: HtmlString?,
    val prices: HtmlString?,
    val comments: HtmlString?,
    val commentsNew: HtmlString?,
    val providerFaqs: HtmlString?,
) : ParentActivityDomainModel(
    id,
    cityId,
    cityName,
    name,
    activationDate,
    urlRelative,
    redirect,
    urlTranslated,
    urlCityTranslated,
    urlCountryTranslated,
    imageSlugCity,
    imageSlugCountry,
    description,
    minPrice,
    officialPrice,
    popularity,
    images,
    nearDistance,
    longitude,
    returnLongitude,
    latitude,
    returnLatitude,
    meetingPoint,
    returnMeetingPoint,
    returnPointType,
    numReviews,
    rating,
    numPeople,
    hasMinPaxPerBooking,
    durationText,
    duration,
    startTime,
    mainLanguage,
    langId,
    isoLanguages,
    promoText,
    freeCancelHours,
    categories,
    services,
    favouriteId,
    isFavourite,
    isPriceVariable,
    priceVariableType,
    providerId = providerId,
    commissionEur = commissionEur,
    withoutQueue = withoutQueue,
    easyRunOut = easyRunOut,
    bookingsLast24h = bookingsLast24h,
)

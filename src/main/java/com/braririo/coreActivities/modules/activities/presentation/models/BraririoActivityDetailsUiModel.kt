/*
 * Holds the data the activity details screen shows: prices per currency, location, HTML text
 * sections, categories, services and a mutable favourite flag. It can be turned into the older
 * OldCoreBraririoActivityModel, and mapToLocalActivity wraps that result together with the current
 * favourite flag. The legacy mapping goes through private helpers that fill CorePriceModel,
 * CoreCategoryModel and CoreServiceModel objects. Absolute and image URLs are built through
 * CoreManager.urlUtils and the current app language. Price lookups return NaN for an absent
 * currency, so a missing price can be told apart from a free one.
 */
package com.braririo.coreActivities.modules.activities.presentation.models

import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreBase.R
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.kosmo.string
import com.braririo.kosmo.objects.HtmlString
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.OldCoreApplication
import com.braririo.old_core.app.commons.getCoreLanguageUtils
import com.braririo.old_core.app.commons.url.CoreUrls
import com.braririo.old_core.app.presentation.views.CategoryUiModel
import com.braririo.old_core.modules.categories.data.CoreCategoryModel
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.prices.CorePriceModel
import com.braririo.old_core.modules.services.data.CoreServiceModel

import java.util.Currency

/**
 * As a data class, equals and hashCode cover every constructor property, including the var fields,
 * so changing isFavourite or any HtmlString section changes equality.
 */
data class BraririoActivityDetailsUiModel(
    val id: Int,
    val cityId: Int,
    val cityName: String,
    val name: String,
    val urlRelative: String,
    val redirect: String?,
    val urlTranslated: String?,
    val urlCityTranslated: String?,
    val urlCountryTranslated: String?,
    val imageSlugCity: String,
    val imageSlugCountry: String,
    val description: String?,
    val minPrice: HashMap<CoreCurrenciesCodes, Double>,
    val officialPrice: HashMap<CoreCurrenciesCodes, Double>?,
    val popularity: Int?,
    val images: List<ActivityImageUiModel>?,
    val longitude: Double?,
    val returnLongitude: Double?,
    val latitude: Double?,
    val returnLatitude: Double?,
    val nearDistance: Double?,
    val numReviews: Int,
    val productValuation: ProductValuation,
    val rating: Double,
    val numPeople: Int,
    val hasMinPaxPerBooking: Boolean,
    val durationText: String?,
    val duration: Int?,
    val mainLanguageText: String,
    val langId: Int,
    val isoLanguages: List<String>?,
    val promoText: String?,
    val meetingPoint: String?,
    val returnMeetingPoint: String?,
    val returnPointType: ReturnMeetingPoint,
    val freeCancelHours: Int?,
    val categories: List<CategoryUiModel>?,
    val services: List<ActivityServiceUiModel>?,
    var firstDescription: HtmlString?,
    var descriptionHtml: HtmlString?,
    var details: HtmlString?,
    var cancellations: HtmlString?,
    var prices: HtmlString?,
    var comments: HtmlString?,
    var commentsNew: HtmlString?,
    var providerFaqs: HtmlString?,
    var favouriteId: Int? = null,
    var isFavourite: Boolean = false,
    var isPriceVariable: Boolean,
    var priceVariableType: ActivityPriceVariableType,
    var providerId: String?,
    var commissionEur: Double,
    var withoutQueue: Boolean,
    var easyRunOut: Boolean,
    var bookingLast24h: Int
) : BaseUiModel() {

    // Flips only isFavourite and leaves favouriteId as it is, so the two can disagree until a
    // caller updates favouriteId.
    fun toggleFavourite() {
        isFavourite = !isFavourite
    }

    // An empty minPrice map also counts as free, because all is true on no elements. For example,
    // {EUR: 0.0, USD: 0.0} gives true, while {EUR: 0.0, USD: 5.0} gives false. A NaN value never
    // equals 0.0.
    fun isFreeTour(): Boolean =
        minPrice.values.all { it == 0.0 }

    // Same URL as getUrlAbsoluteOld, except the caller supplies the base URL and language, and
    // close-activities mode is always off.
    fun buildAbsoluteActivityUrl(baseUrl: String, language: String): String =
        CoreManager.urlUtils.buildAbsoluteUrlOld(
            cleanUrl = baseUrl,
            urlRelativeActivity = urlRelative,
            currentLanguage = language,
            nameCity = cityName,
            isCloseActivities = false
        )

    @Deprecated(message = "Use this function only for backward compatibility")
    fun mapToCoreBraririoActivity(absoluteUrl: String, language: String, currency: Currency) =
        OldCoreBraririoActivityModel().also {
            it.id = id
            it.urlAbsolute = absoluteUrl
            it.urlRelative = urlRelative
            it.name = name
            it.urlTranslated = urlTranslated
            it.cityId = cityId
            it.cityName = cityName
            it.cityUrlTranslated = urlCityTranslated.orEmpty()
            it.countryUrlTranslated = urlCountryTranslated.orEmpty()
            it.description = description
            it.redirect = redirect
            it.minPrice = mapPrice(minPrice)
            it.officialPrice = mapPriceOrNull(officialPrice)
            it.popularity = popularity ?: 0
            it.longitude = longitude
            it.latitude = latitude
            it.numReviews = numReviews
            it.rating = rating
            it.numPeople = numPeople
            it.duration = duration ?: 0
            it.langId = langId
            it.promoText = promoText
            it.meetingPoint = meetingPoint
            it.firstDescription = firstDescription?.text
            it.descriptionHtml = descriptionHtml?.text
            it.detailsHtml = details?.text
            it.cancellationsHtml = cancellations?.text
            it.pricesHtml = prices?.text
            it.commentsHtml = comments?.text
            it.providerInfoHtml = providerFaqs?.text
            it.language = language
            it.freeCancelHours = freeCancelHours ?: 0
            it.currency = currency.currencyCode
            // The boolean is stored as a numeric flag: 1 when a minimum per booking exists,
            // otherwise 0.
            it.minPaxPerBooking = if (hasMinPaxPerBooking) 1 else 0
            it.returnLongitude = returnLongitude
            it.returnLatitude = returnLatitude
            it.returnMeetingPoint = returnMeetingPoint
            it.returnPointType = returnPointType.value
            // Null categories or services stay null rather than becoming empty lists.
            it.categories = categories?.map { category -> mapCategoryFromUiToData(category) }
            it.services = services?.map { service -> mapServicesFromUiToData(service) }
            it.providerId = providerId
            it.commissionEur = commissionEur
            it.isWithoutQueue = withoutQueue
            it.isEasyRunOut = easyRunOut
        }

    // The UI id is written as a string to both id and categoryId, and the icon becomes the slug.
    private fun mapCategoryFromUiToData(uiModel: CategoryUiModel) =
        CoreCategoryModel().also {
            it.id = uiModel.id.toString()
            it.categoryId = uiModel.id.toString()
            it.slug = uiModel.icon
            it.name = uiModel.name
            it.priority = uiModel.priority.toString()
        }

    // The language comes from the current app language, not from the language passed to
    // mapToCoreBraririoActivity. A missing priority becomes -1.
    private fun mapServicesFromUiToData(uiModel: ActivityServiceUiModel) =
        CoreServiceModel(
            uiModel.id,
            uiModel.name,
            getCoreLanguageUtils().getCurrentLanguage(),
            uiModel.priority ?: -1,
            uiModel.isActive
        )

    fun mapToLocalActivity(
        absoluteUrl: String,
        language: String,
        currency: Currency
    ) = LocalActivityModel().also {
        it.activity = mapToCoreBraririoActivity(
            absoluteUrl = absoluteUrl,
            language = language,
            currency = currency
        )
        it.isFavourite = isFavourite
    }

    @Suppress("DuplicatedCode")
    private fun mapPrice(currencies: HashMap<CoreCurrenciesCodes, Double>) =
        CorePriceModel().also {
            it.eur = currencies[CoreCurrenciesCodes.EUR_CODE] ?: Double.NaN
            it.usd = currencies[CoreCurrenciesCodes.USD_CODE] ?: Double.NaN
            it.gbp = currencies[CoreCurrenciesCodes.GBP_CODE] ?: Double.NaN
            it.brl = currencies[CoreCurrenciesCodes.BRL_CODE] ?: Double.NaN
            it.mxn = currencies[CoreCurrenciesCodes.MXN_CODE] ?: Double.NaN
            it.ars = currencies[CoreCurrenciesCodes.ARS_CODE] ?: Double.NaN
            it.cop = currencies[CoreCurrenciesCodes.COP_CODE] ?: Double.NaN
            it.clp = currencies[CoreCurrenciesCodes.CLP_CODE] ?: Double.NaN
            it.pen = currencies[CoreCurrenciesCodes.PEN_CODE] ?: Double.NaN
        }

    // A null map gives null. Otherwise the entries are copied into a new HashMap and passed to
    // mapPrice, so the result matches mapPrice on the same map.
    private fun mapPriceOrNull(currencies: HashMap<CoreCurrenciesCodes, Double>?): CorePriceModel? =
        currencies?.map { it.key to it.value }?.toMap()?.let { mapPrice(HashMap(it)) }


    // NaN is returned when the official price map is null or lacks the currency. Any comparison
    // with NaN is false, so callers should check isNaN.
    fun getOfficialPrice(currencyCode: CoreCurrenciesCodes): Double =
        officialPrice?.get(currencyCode) ?: Double.NaN

    // NaN is returned when the currency is absent, as in getOfficialPrice.
    fun getMinPrice(currencyCode: CoreCurrenciesCodes): Double =
        minPrice[currencyCode] ?: Double.NaN

    // Both slugs must contain non-whitespace text and urlTranslated must be non-null and
    // non-empty; a whitespace-only urlTranslated still passes.
    private fun hasUrlImage(): Boolean =
        imageSlugCountry.isNotBlank() && imageSlugCity.isNotBlank() && urlTranslated?.isNotEmpty() == true

    // When any part is missing this returns an empty string, never null. The format receives the
    // country slug, city slug and translated URL in that order.
    fun getUrlImageActivity(): String? = if (hasUrlImage()) {
        String.format(
            CoreUrls.URL_IMAGE_FORMAT.value,
            imageSlugCountry,
            imageSlugCity,
            urlTranslated
        )
    } else ""

    // A null or empty list yields null rather than an empty list; otherwise the paths of at most
    // the first four images are returned, in list order.
    fun getFirstFourImagesPaths(): List<String>? = images.takeIf { !it.isNullOrEmpty() }
        ?.take(4)
        ?.map { it.path }

    @Deprecated("Use UrlUtils.getUrlAbsoluteNew()")
    fun getUrlAbsoluteOld(areCloseActivities: Boolean = false): String {
        return CoreManager.urlUtils.buildAbsoluteUrlOld(
            cleanUrl = CoreManager.urlUtils.baseUrl,
            urlRelativeActivity = urlRelative,
            currentLanguage = getCoreLanguageUtils().getCurrentLanguage(),
            nameCity = cityName,
            isCloseActivities = areCloseActivities
        )
    }

    // Unlike the old form, this uses the Braririo base URL and neither the city name nor a
    // close-activities switch.
    fun getUrlAbsoluteNew(): String {
        return CoreManager.urlUtils.buildAbsoluteUrlNew(
            baseUrl = CoreManager.urlUtils.getBraririoBaseUrl(),
            currentLanguage = getCoreLanguageUtils().getCurrentLanguage(),
            urlRelativeActivity = urlRelative
        )
    }

    // An id of 0 alone marks a transfer. Otherwise the text form of the images list is searched
    // for the resource string. When images is null, that text form is "null".
    fun isTransfer(): Boolean = id == 0 ||
            images.toString()
                .contains(OldCoreApplication.coreApplication.string(R.string.img_transfer_file))

}

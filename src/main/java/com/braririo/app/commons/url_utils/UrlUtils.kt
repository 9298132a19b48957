/*
 * Declares the app's URL building and classification operations as a contract; its only state is
 * the mutable baseUrl.
 */
package com.braririo.app.commons.url_utils

import android.content.Context
import com.braririo.old_core.app.commons.url.CoreUrls
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel

interface UrlUtils {
    /**
     * A var, so any holder of this interface may reassign it.
     */
    var baseUrl: String
    fun getUrlCdn(): String
    fun isCheckoutEmpty(url: String): Boolean
    fun removeStartSlash(path: String): String
    fun getFullUrlGalleryImage(country: String, city: String, relativePath: String): String
    fun getFullUrlGuideImage(country: String, city: String, relativePath: String): String
    fun getUrlAppStore(context: Context): String
    fun getApiBraririoUrl(): String
    /**
     * The parameter order differs from buildAbsoluteUrlOld, with language before relativeUrl here;
     * all three are Strings, so swapped arguments still compile.
     */
    fun buildAbsoluteUrlNew(baseUrl: String, language: String, relativeUrl: String): String
    fun buildAbsoluteUrlOld(baseUrl: String, relativeUrl: String, language: String, cityName: String, areCloseActivities: Boolean): String
    /**
     * lang and cityNameTransfer are nullable, so callers may pass neither.
     */
    fun getTransferUrlReviews(context: Context, lang: String?, cityNameTransfer: String?): String
    /**
     * Takes the base as CoreUrls, not as a plain String like the builders above.
     */
    fun getLanguageFromUrl(url: String, baseUrl: CoreUrls): String
    fun getFullSlug(relativeSlug: String): String
    fun getCalendarActivityUrl(activity: OldCoreBraririoActivityModel): String
    fun addCurrencyPath(urlAbsolute: String, currency: String): String
    fun getUrlRelative(path: String): String
    fun isCdnUrl(url: String): Boolean
    fun containsCdnFileExtensions(path: String): Boolean
    fun isExternalUrl(url: String): Boolean
    fun replaceCdnToBaseUrl(url: String): String
    fun replaceCdnToBaseUrlWithLanguage(url: String, language: String): String
    fun containsReviewsPartialUrl(url: String): Boolean
    fun startsWithContactUrl(url: String): Boolean
    /**
     * Only cartId and cartPin are required; each tracking parameter may be null.
     */
    fun buildNewInitialUrlPurchaseProcess(
        cartId: String,
        cartPin: String,
        aid: String?,
        agAid: String?,
        agCmp: String?,
        cmp: String?,
        cmpInt: String?,
        utmCampaign: String?,
        utmSource: String?,
        utmMedium: String?,
        utmTerm: String?,
        utmContent: String?
    ): String
    fun getCityImageUrl(imgSlugCountry: String?, countryUrlTranslated: String, imgSlugCity: String?, cityUrlTranslated: String): String
    /**
     * Has the same parameters as getCityImageUrl, so calls to the two differ only by name.
     */
    fun getNewGuideCityImageUrl(imgSlugCountry: String?, countryUrlTranslated: String, imgSlugCity: String?, cityUrlTranslated: String): String
}

/*
 * Builds and inspects the app's web URLs: absolute and relative page paths, CDN links and their
 * rewriting to city pages, currency query parameters, dynamic links and the checkout entry URL.
 * Most methods read hosts and path fragments from string resources through
 * CoreManager.contextLambda(), or from CoreUrls and Urls values, so they need CoreManager to be
 * ready. The constructor fills baseUrl and the inherited CDN and base fields, and getUrlCdn later
 * reads them. Few methods chain: getCalendarActivityUrl builds on getActivityUrl,
 * buildActivitiesDynamicLink builds on buildHomeDynamicLink, and getUrlRelative falls back to the
 * parent class.
 */
package com.braririo.app.commons.url_utils

import android.content.Context
import android.text.TextUtils

import com.braririo.app.R
import com.braririo.app.commons.cityTextsImpl
import com.braririo.app.commons.currencyUtils
import com.braririo.app.commons.languageUtils
import com.braririo.app.commons.string_utils.CityTextsImpl
import com.braririo.core_base.commons.extensions.removeAllDashes
import com.braririo.core_base.commons.logger
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.removeLastBar
import com.braririo.kosmo.string
import com.braririo.kosmo.upperCase
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.old_core.app.commons.coreLanguageUtils
import com.braririo.old_core.app.commons.string_utils.transfersText
import com.braririo.old_core.app.commons.url.CoreUrlUtilsImpl
import com.braririo.old_core.app.commons.url.CoreUrls
import com.braririo.old_core.modules.braririo_activities.data.models.OldCoreBraririoActivityModel

import java.util.regex.Pattern

import com.braririo.coreBase.R as CoreR

class UrlUtilsImpl : CoreUrlUtilsImpl<CoreUrls>(), UrlUtils {

    /**
     * Backing value for baseUrl; it stays null until the setter runs, which the init block does
     * during construction.
     */
    private var internalBaseUrl: String? = null

    /**
     * Reading this before it is set throws instead of returning null.
     */
    override var baseUrl: String
        get() = internalBaseUrl ?: throw Exception("String baseUrl not initialized yet")
        set(value) {
            internalBaseUrl = value
        }

    private val cdnFileExtension = listOf("pdf", "jpg", "jpeg", "png", "gif", "doc")

    init {
        // Construction reads a string resource through CoreManager.contextLambda(), so creating
        // this class depends on that context being available.
        baseUrl = CoreManager.contextLambda().getString(R.string.url_inicio)
        urlCdn = CoreUrls.URL_CDN
        urlBase = CoreUrls.BASE_URL
        urlCdnNotSecure = CoreUrls.URL_CDN_NOT_SECURE
    }

    override fun getUrlCdn(): String {
        return urlCdn.value
    }

    override fun isCheckoutEmpty(url: String): Boolean {
        val pattern = getContext().getString(CoreR.string.url_pattern_checkout_empty)
        return Pattern.compile(pattern)
            .matcher(url).matches()
    }

    override fun removeStartSlash(path: String): String {
        // Any path of length zero or one yields an empty string, so both "/" and "a" give "".
        if (path.length <= 1) return ""
        return if (path.startsWith("/")) {
            path.substring(1).lowerCase()
        } else {
            path.lowerCase()
        }
    }

    override fun getFullUrlGalleryImage(country: String, city: String, relativePath: String): String {
        return CoreManager.contextLambda().getString(CoreR.string.url_image_gallery_page, country, city, relativePath)
    }

    override fun getFullUrlGuideImage(country: String, city: String, relativePath: String): String {
        return CoreManager.contextLambda().getString(CoreR.string.url_image_guide_page, country, city, relativePath)
    }

    override fun getUrlAppStore(context: Context): String {
        return context.string(R.string.url_braririo_play_store)
    }

    override fun getApiBraririoUrl(): String {
        return Urls.BASE_API_BRARIRIO_URL.value
    }

    /**
     * For example, a base of "host.com/" with language "en" and relative "/tours/" takes the else
     * branch and gives "host.com/en/tours". When the language already appears in the base or at
     * the start of the relative path, the first branch strips it before adding the given language
     * once.
     */
    override fun buildAbsoluteUrlNew(baseUrl: String, language: String, relativeUrl: String): String {
        val urlBase = baseUrl.removeLastBar()
        val languageWithoutSlashes = language.removeFirstAndLastBar()
        val relativeUrlWithoutSlashes = relativeUrl.removeFirstAndLastBar()

        return if (urlBase.contains("/$languageWithoutSlashes") || relativeUrlWithoutSlashes.contains("${languageWithoutSlashes}/")) {

            //Si contiene el language borramos y lo añadimos el que tenemos por como parámetro
            val urlBaseParse = urlBase.replace(languageWithoutSlashes, "")

            "${urlBaseParse}/${language}/${relativeUrlWithoutSlashes.removePrefix("$languageWithoutSlashes/")}"

        } else {
            "${urlBase.removeLastBar()}/$languageWithoutSlashes/${relativeUrlWithoutSlashes.removeFirstAndLastBar()}"
        }
    }

    @Deprecated("Use buildAbsoluteUrlNew()")
    override fun buildAbsoluteUrlOld(
        baseUrl: String,
        relativeUrl: String,
        language: String,
        cityName: String,
        areCloseActivities: Boolean,
    ): String {
        // Only the last path segment of relativeUrl is used; it is appended to the activities URL
        // for the current language.
        val listHttp = relativeUrl.removeFirstAndLastBar().split("/")

        var urlAbsolute = cityTextsImpl.getUrlActivities(coreLanguageUtils.currentLanguage).removeLastBar()

        urlAbsolute = "$urlAbsolute/${listHttp.last()}"

        return urlAbsolute
    }


    override fun getTransferUrlReviews(context: Context, lang: String?, cityNameTransfer: String?): String {
        return "${this.baseUrl}/${transfersText(languageUtils.customLocale)}/${context.string(CoreR.string.reviews)}"
    }

    override fun getLanguageFromUrl(url: String, baseUrl: CoreUrls): String {
        // Only the url is lowercased, so the base prefix must match its case exactly. With base
        // "host.com/" the url "host.com/ES/tours" becomes "es/tours", and the first segment "es"
        // is returned.
        return url.lowercase().removePrefix(baseUrl.value).split("/").first()
    }

    @Deprecated("")
    private fun getActivityUrl(activity: OldCoreBraririoActivityModel): String {
        // An empty partial URL falls back to the site root instead of an activities page.
        if (TextUtils.isEmpty(activity.urlPartial)) {
            return Urls.URL_INICIO.value
        }
        val activities = CoreManager.stringTextUtils.activitiesPathRelative
        var activitiesWithBar = activities
        if (!activities.startsWith("/")) {
            activitiesWithBar = "/$activities"
        }
        val rootActivities = Urls.URL_INICIO.value + activitiesWithBar
        var url = activity.urlPartial
        if (url.endsWith("/")) {
            url = url.substring(0, url.length - 1)
        }
        // The activities root is added only when the URL does not already contain it. For example,
        // partial "tour-x/" is trimmed to "tour-x" and becomes "<root><activities>/tour-x".
        url = if (url.contains(rootActivities)) {
            url
        } else {
            if (url.startsWith("/")) {
                "$rootActivities/" + Regex("/").replaceFirst(url, "")
            } else {
                "$rootActivities/$url"
            }
        }
        return url
    }

    // Prefixes a relative slug with the base url; slugs that already start with it are returned unchanged.
    override fun getFullSlug(relativeSlug: String): String {
        val baseUrl = CoreManager.contextLambda().getString(R.string.url_inicio)
        var slug = relativeSlug
        // For example, base "host.com/" with slug "tours" becomes "/tours", and because the base
        // ends with a slash the leading one is dropped, giving "host.com/tours".
        if (!slug.startsWith(baseUrl)) {
            if (!slug.startsWith("/")) {
                slug = "/${slug}"
            }
            slug = if (baseUrl.endsWith("/")) {
                "$baseUrl${slug.substring(1)}"
            } else {
                "$baseUrl$slug"
            }
        }
        return slug
    }

    @Deprecated("")
    override fun getCalendarActivityUrl(activity: OldCoreBraririoActivityModel): String {
        return "${getActivityUrl(activity)}/app"
    }

    override fun addCurrencyPath(urlAbsolute: String, currency: String): String {
        var bookingUrl = urlAbsolute
        if (bookingUrl.endsWith("/")) {
            // The trailing slash is dropped so the query starts right after the path. For example,
            // "…/book/" with "eur" becomes "…/book?" plus the currency path built from the
            // upper-cased code.
            bookingUrl = bookingUrl.substring(0, bookingUrl.length - 1)
        }
        val currencyPath = CoreManager.contextLambda().getString(CoreR.string.url_path_currency, currency.upperCase())
        // An existing "?" means a query is already present, so the currency is appended with "&".
        return bookingUrl + if (bookingUrl.contains("?")) {
            "&$currencyPath"
        } else {
            "?$currencyPath"
        }
    }

    override fun getUrlRelative(path: String): String {
        val baseUrl = CoreManager.contextLambda().getString(R.string.url_inicio).removeLastBar() //host.com
        return if (path.startsWith(baseUrl)) { //host.com/es/actividad -> es/actividad
            // replace drops every occurrence of the base followed by a slash, then any trailing
            // slash is removed.
            path.replace("$baseUrl/", "").removeLastBar()
        } else {
            super.getUrlRelative(path)
        }
    }

    override fun isCdnUrl(url: String): Boolean {
        return url.contains(CoreUrls.URL_CDN.value)
    }

    override fun containsCdnFileExtensions(path: String): Boolean {
        cdnFileExtension.forEach {
            // The check is a plain substring match, so ".pdf" matches anywhere in the path,
            // including before a query string.
            if (path.contains(".$it")) {
                return true
            }
        }
        return false
    }

    override fun isExternalUrl(url: String): Boolean {
        return url.startsWith("http://www.") || url.startsWith("https://www.")
    }

    override fun replaceCdnToBaseUrl(url: String): String {
        // Triple slashes are collapsed first, so the CDN prefix can match text that was malformed.
        // The non-secure CDN value is tested first; only when it is absent is the secure value
        // replaced.
        val result = url.replace("///", "/")
        return if (result.contains(CoreUrls.URL_CDN_NOT_SECURE.value)) {
            result.replace(
                CoreUrls.URL_CDN_NOT_SECURE.value,
                "${CityTextsImpl().getUrlCity(CoreManager.languageUtils.currentLanguage)}/"
            )
        } else {
            result.replace(
                CoreUrls.URL_CDN.value,
                "${CityTextsImpl().getUrlCity(CoreManager.languageUtils.currentLanguage)}/"
            )
        }
    }

    override fun replaceCdnToBaseUrlWithLanguage(url: String, language: String): String {
        // The city URL uses the current language from CoreManager, while the given language is
        // inserted as the next path segment.
        return if (url.contains(CoreUrls.URL_CDN_NOT_SECURE.value)) {
            url.replace(
                CoreUrls.URL_CDN_NOT_SECURE.value,
                "${CityTextsImpl().getUrlCity(CoreManager.languageUtils.currentLanguage)}/${language}/"
            )
        } else {
            url.replace(
                CoreUrls.URL_CDN.value,
                "${CityTextsImpl().getUrlCity(CoreManager.languageUtils.currentLanguage)}/${language}/"
            )
        }
    }

    override fun containsReviewsPartialUrl(url: String): Boolean {
        return url.contains(CoreManager.contextLambda().getString(CoreR.string.url_partial_reviews))
    }

    override fun startsWithContactUrl(url: String): Boolean {
        // Both sides go through removeEndSlash, so a trailing slash on either one does not affect
        // the prefix test.
        return removeEndSlash(url).startsWith(
            removeEndSlash(
                CoreManager.contextLambda().getString(
                    CoreR.string.url_contact
                )
            )
        )
    }

    fun buildHomeDynamicLink(): String {
        val dynamicLinkBaseUrl = R.string.url_base_dynamic_link.string().removeLastBar()
        val cityName = R.string.city_name_search.string().removeAllDashes()
        val lang = coreLanguageUtils.currentLanguage
        // For example, a base of "base" with city "newyork" and language "es" gives
        // "base/newyork-es".
        return "$dynamicLinkBaseUrl/$cityName-$lang"
    }

    fun buildActivitiesDynamicLink(): String {
        // Appends the activities fragment to the home link with a dash, for example
        // "base/newyork-es-" followed by that fragment.
        return "${buildHomeDynamicLink()}-${CoreR.string.url_partial_activities.string()}"
    }

    override fun buildNewInitialUrlPurchaseProcess(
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
    ): String {
        // Three cases: with no id and no pin, it logs and returns the empty-checkout page. With an
        // id but no pin, it returns the cart page with only a currency parameter. Every other
        // case, including a pin without an id, builds the initial-cart URL with id, pin and
        // currency.
        return when {
            cartId.isEmpty() && cartPin.isEmpty() -> {
                sendCartCrashException()
                "${CoreManager.buildConfig.baseUrl.removeLastBar()}/${languageUtils.currentLanguage}/${CoreR.string.url_relative_checkout_empty.string()}"
            }

            cartId.isNotEmpty() && cartPin.isEmpty() -> {
                "${CoreManager.buildConfig.baseUrl.removeLastBar()}/${CoreR.string.relative_cart_without_params.string().removeFirstAndLastBar()}?currency=${currencyUtils.currentCurrencyCode}"
            }
            else -> {
                "${CoreManager.buildConfig.baseUrl.removeLastBar()}/${languageUtils.currentLanguage}/${CoreR.string.url_partial_initial_cart.string()}${cartId}&p=${cartPin}&currency=${currencyUtils.currentCurrencyCode}"
            }
        }
    }

    private fun sendCartCrashException() {
        // Logging the cart can itself throw, so the failure is caught and logged instead of
        // escaping into URL building.
        try {
            logger.i("cart ${CartManager.cart}")
            logger.e(Throwable("Exception when cartId and cartPin cannot empty or null"))
        } catch (ex: Exception) {
            logger.e(ex)
        }
    }

    override fun getCityImageUrl(
        imgSlugCountry: String?,
        countryUrlTranslated: String,
        imgSlugCity: String?,
        cityUrlTranslated: String
    ): String {
        return ""
    }

    override fun getNewGuideCityImageUrl(
        imgSlugCountry: String?,
        countryUrlTranslated: String,
        imgSlugCity: String?,
        cityUrlTranslated: String
    ): String {
        return ""
    }
}

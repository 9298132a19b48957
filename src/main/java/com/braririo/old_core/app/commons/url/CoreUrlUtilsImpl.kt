package com.braririo.old_core.app.commons.url

import android.content.Context
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.favourites.data.LocalActivityModel

/**
 * URL helpers shared by the apps. [urlBase], [urlCdn] and [urlCdnNotSecure] are set by the
 * subclass when it is built.
 */
abstract class CoreUrlUtilsImpl<T : EnumUrl> {

    lateinit var urlBase: T
    lateinit var urlCdn: T
    lateinit var urlCdnNotSecure: T

    abstract var baseUrl: String

    /** The API's base URL, from the build configuration the app sets at start. */
    val apiUrl: String get() = CoreManager.buildConfig.urlApi

    abstract fun getFullUrlGalleryImage(country: String, city: String, relativePath: String): String
    abstract fun getFullUrlGuideImage(country: String, city: String, relativePath: String): String
    abstract fun containsCdnFileExtensions(path: String): Boolean
    abstract fun getFullSlug(relativeSlug: String): String
    abstract fun buildAbsoluteUrlNew(baseUrl: String, currentLanguage: String, urlRelativeActivity: String): String
    abstract fun buildAbsoluteUrlOld(
        cleanUrl: String,
        urlRelativeActivity: String,
        currentLanguage: String,
        nameCity: String,
        isCloseActivities: Boolean
    ): String

    fun getContext(): Context = CoreManager.contextLambda()

    fun getBraririoBaseUrl(): String = baseUrl

    /** "host.com/a/b" and "a/b" both give "a/b"; the trailing slash is dropped. */
    open fun getUrlRelative(path: String): String = removeEndSlash(removeUrlBase(path)).removePrefix("/")

    fun removeEndSlash(url: String): String = url.removeSuffix("/")

    fun removeUrlBase(url: String): String = url.removePrefix(removeEndSlash(baseUrl))

    fun getUrlAbsolute(relativeUrl: String): String = "${removeEndSlash(baseUrl)}/${relativeUrl.removePrefix("/")}"

    fun getCdnUrlAbsolute(relativeUrl: String): String =
        "${removeEndSlash(valueOf(urlCdn))}/${relativeUrl.removePrefix("/")}"

    /** A relative path or the address of a CDN file is made absolute; other URLs stay as they are. */
    fun getUrlAbsoluteBaseOrCdn(url: String): String = when {
        url.startsWith("http") -> url
        containsCdnFileExtensions(url) -> getCdnUrlAbsolute(url)
        else -> getUrlAbsolute(url)
    }

    /** True for a path of the form "/<language>/<city>/<activity>". */
    fun containsLanguageCityActivity(url: String): Boolean =
        removeEndSlash(removeUrlBase(url)).removePrefix("/").split("/").let { it.size == 3 && it.none(String::isEmpty) }

    /** The city slug of a city URL or path ("/es/madrid/" gives "madrid"), or null when there is none. */
    fun getCitySlug(url: String): String? =
        removeEndSlash(removeUrlBase(url)).split("/").lastOrNull { it.isNotEmpty() }

    fun getUrlImageBraririoActivity(slugCountry: String, slugCity: String, slugActivity: String): String =
        String.format(CoreUrls.URL_IMAGE_FORMAT.value, slugCountry, slugCity, slugActivity)

    fun getUrlImageBraririoActivity(activity: LocalActivityModel): String =
        getUrlImageBraririoActivity(activity.imageSlugCountry.orEmpty(), activity.imageSlugCity.orEmpty(), activity.urlTranslated.orEmpty())

    private fun valueOf(url: T): String = if (url is CoreUrls) url.value else url.toString()
}

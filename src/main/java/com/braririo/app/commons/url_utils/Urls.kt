/*
 * Holds the app's root, API, base and CDN URLs as enum values, read from a string resource and
 * CoreManager.buildConfig when the enum first loads; toString returns the raw URL.
 */
package com.braririo.app.commons.url_utils

import com.braririo.app.R
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.url.EnumUrl

enum class Urls (val value: String) : EnumUrl {

    URL_INICIO(CoreManager.contextLambda().getString(R.string.url_inicio)),
    BASE_API_BRARIRIO_URL("https://api.travel-app.example/"),
    BASE_URL(CoreManager.buildConfig.baseUrl),
    URL_CDN_NOT_SECURE(CoreManager.buildConfig.urlCdnNotSecure),
    URL_CDN(CoreManager.buildConfig.urlCdn);

    override fun toString(): String = this.value

}

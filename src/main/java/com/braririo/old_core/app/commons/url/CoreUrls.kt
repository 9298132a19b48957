package com.braririo.old_core.app.commons.url

import com.braririo.old_core.app.CoreManager

/**
 * Values are read from CoreManager.buildConfig when the enum is first used, so the build config
 * must be set by then.
 */
enum class CoreUrls(val value: String) : EnumUrl {
    BASE_URL(CoreManager.buildConfig.baseUrl),
    URL_CDN(CoreManager.buildConfig.urlCdn),
    URL_CDN_NOT_SECURE(CoreManager.buildConfig.urlCdnNotSecure),

    /** Activity image: country slug, city slug and activity slug. */
    URL_IMAGE_FORMAT(CoreManager.buildConfig.urlCdn.removeSuffix("/") + "/img/%s/%s/%s-m.jpg");

    override fun toString(): String = value
}

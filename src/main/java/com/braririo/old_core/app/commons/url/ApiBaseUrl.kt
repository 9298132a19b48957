package com.braririo.old_core.app.commons.url

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The system property api.base.url: when set, every server address of the app goes to that server
 * (scheme, host and port from the property, the path of the address kept). Unset, addresses stay.
 */
object ApiBaseUrl {

    const val PROPERTY = "api.base.url"

    fun of(url: String): String {
        val base = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl() ?: return url
        return url.toHttpUrl().newBuilder().scheme(base.scheme).host(base.host).port(base.port).build().toString()
    }
}

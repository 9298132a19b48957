/*
 * An OkHttp interceptor that copies each outgoing request with the current language and the user
 * agent set, and with the device id only when one was given.
 */
package com.braririo.old_core.app.data.api

import com.braririo.old_core.app.commons.coreLanguageUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app language, the user agent and the device id with every request.
 */
open class CoreAcceptLanguageHeaderInterceptor(
    private val isDebug: Boolean,
    private val userAgent: String,
    private val deviceUserId: String = "",
) : Interceptor {

    /**
     * header() replaces any value the request already had under that name.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header(HEADER_ACCEPT_LANGUAGE, coreLanguageUtils.currentLanguage)
            .header(HEADER_USER_AGENT, if (isDebug) "$userAgent.debug" else userAgent)
        // The default empty deviceUserId leaves X-Device-Id off the request.
        if (deviceUserId.isNotEmpty()) builder.header(HEADER_DEVICE_ID, deviceUserId)
        return chain.proceed(builder.build())
    }

    companion object {
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        const val HEADER_USER_AGENT = "User-Agent"
        const val HEADER_DEVICE_ID = "X-Device-Id"
    }
}

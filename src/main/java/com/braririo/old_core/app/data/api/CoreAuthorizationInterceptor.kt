package com.braririo.old_core.app.data.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The services take the token as an "Authorization" parameter of each call; a request that carries
 * a bare token goes out with the bearer scheme; one without it, or a value with its own scheme (the
 * admin API's "Basic …"), is sent unchanged.
 */
class CoreAuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = request.header(HEADER) ?: return chain.proceed(request)
        if (token.isEmpty() || token.contains(' ')) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, SCHEME + token).build())
    }

    companion object {
        const val HEADER = "Authorization"
        const val SCHEME = "Bearer "
    }
}

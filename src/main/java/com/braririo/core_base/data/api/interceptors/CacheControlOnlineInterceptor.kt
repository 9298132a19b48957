/*
 * Rewrites the Cache-Control header of responses to Retrofit calls whose service method carries
 * the Cacheable annotation. The value depends on connectivity at the moment of the call:
 * max-age=2419200 (28 days) when online, and only-if-cached with max-stale=2419200 when offline.
 * The request is never changed for these calls, so connectivity only affects the response headers.
 * Non-Cacheable calls are sent with a no-cache request header, and requests without a Retrofit tag
 * pass through untouched.
 */
package com.braririo.core_base.data.api.interceptors

import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.network.CoreNetworkUtils
import com.braririo.core_base.data.api.qualifiers.Cacheable
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class CacheControlOnlineInterceptor(
    private val networkUtils: CoreNetworkUtils
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Without a Retrofit Invocation tag there is no method whose annotations could be checked,
        // so the request is sent as is.
        val invocation = originalRequest.tag(Invocation::class.java)
            ?: return chain.proceed(originalRequest)

        val cacheable = invocation.method().annotations.any { it.annotationClass == Cacheable::class }

        if (cacheable) {
            logger.d("This call is using  cache. Request=$originalRequest")
            val cacheControl = if (networkUtils.isInternetAvailable()) {
                // there is internet
                "public, max-age=2419200"
            } else {
                // does not have internet
                "public, only-if-cached, max-stale=2419200"
            }

            // The original request is sent here even when offline, so the only-if-cached value
            // ends up only on the response and never in the request.
            return chain.proceed(originalRequest)
                .newBuilder()
                .removeHeader("Pragma")
                .removeHeader(HEADER_CACHE)
                .header(HEADER_CACHE, cacheControl)
                .build()
        } else {
            return chain.proceed(
                originalRequest
                    .newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader(HEADER_CACHE)
                    .header(
                        HEADER_CACHE,
                        NO_CACHE
                    )
                    .build()
            )
        }
    }

    companion object {
        private const val HEADER_CACHE = "Cache-Control"
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        const val CACHE_SIZE = 10L * 1024L * 1024L

        private const val NO_CACHE = "no-cache"
        private const val MAX_HOURS_CACHE = 3
    }
}

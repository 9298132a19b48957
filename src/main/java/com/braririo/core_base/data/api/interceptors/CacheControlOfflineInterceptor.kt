package com.braririo.core_base.data.api.interceptors

import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.network.CoreNetworkUtils
import com.braririo.core_base.data.api.qualifiers.Cacheable
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class CacheControlOfflineInterceptor(
    private val networkUtils: CoreNetworkUtils
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Only requests built by Retrofit carry an Invocation tag, so without it there is no
        // service method to inspect.
        val invocation = originalRequest.tag(Invocation::class.java)
            ?: return chain.proceed(originalRequest)

        // Matches by annotation class on the Retrofit service method, so Cacheable has to be
        // visible at runtime for this to ever be true.
        val cacheable = invocation.method().annotations.any { it.annotationClass == Cacheable::class }

        if (cacheable) {
            logger.d("This call is using  cache. Request=$originalRequest")
            val online = networkUtils.isInternetAvailable()
            val cacheControl = if (online) {
                // there is internet
                "public, max-age=2419200"
            } else {
                // does not have internet
                "public, only-if-cached, max-stale=2419200"
            }

            val requestBuilder = originalRequest.newBuilder()
            // Online requests go out with their original headers, and only the offline case limits
            // the request to cached data.
            if (!online) requestBuilder.header(HEADER_CACHE, cacheControl)
            return chain.proceed(requestBuilder.build())
                .newBuilder()
                .removeHeader("Pragma")
                .removeHeader(HEADER_CACHE)
                .header(HEADER_CACHE, cacheControl)
                .build()
        } else {
            // Any caching headers the caller set are replaced, so the request always carries
            // no-cache.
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

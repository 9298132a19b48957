package com.braririo.old_core.app.data.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks the requests of the QA and staging builds (package name ending in ".qa" or ".staging"),
 * so the API can tell them from the store builds.
 */
class CoreQaStagingInterceptor(private val appPackageName: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val environment = appPackageName.substringAfterLast('.')
        if (environment != QA && environment != STAGING) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(HEADER, environment).build())
    }

    companion object {
        const val HEADER = "X-Environment"
        const val QA = "qa"
        const val STAGING = "staging"
    }
}

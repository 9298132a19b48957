package com.braririo.old_core.app.data.api.impl

import com.braririo.core_base.commons.logger
import com.braririo.old_core.app.data.api.CoreAcceptLanguageHeaderInterceptor
import com.braririo.old_core.app.data.api.CoreApiAuth
import com.braririo.old_core.app.data.api.CoreAuthorizationInterceptor
import com.braririo.old_core.app.data.api.CoreQaStagingInterceptor
import com.braririo.old_core.app.data.api.LiveDataCallAdapterFactory
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.url.ApiBaseUrl
import okhttp3.Response
import okhttp3.Credentials
import com.braririo.oldCore.R

/**
 * Base of the app's API manager: gives the auth service and keeps the bound resources whose calls
 * failed for lack of connection, so they can be retried.
 */
abstract class CoreApiManagerImpl(
    val deviceUserId: String,
    protected val appPackageName: String,
) {

    abstract val coreApiAuth: CoreApiAuth

    /** Builds a text from a request's path, method and content type; see [withResponseTreatment]. */
    var responseTreatment: ((String, String, MediaType?) -> String?)? = null
        private set

    fun withResponseTreatment(treatment: (String, String, MediaType?) -> String?) {
        responseTreatment = treatment
    }

    private val instances = HashMap<Triple<Class<*>, String, String>, Any>()

    /**
     * The Retrofit service [service] on [baseUrl], built once per service, URL and device user. Its
     * requests carry the language, user agent and [deviceUserId], the bearer scheme on a bare token
     * and the QA or staging mark, as the injected client's do. The app's user agent already ends in
     * ".debug" on a debug build, so the interceptor adds none.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> getInstance(service: Class<T>, baseUrl: String, deviceUserId: String): T =
        instances.getOrPut(Triple(service, baseUrl, deviceUserId)) {
            Retrofit.Builder()
                .baseUrl(ApiBaseUrl.of(baseUrl))
                .client(OkHttpClient.Builder()
                    .addInterceptor(CoreAcceptLanguageHeaderInterceptor(false, CoreManager.userAgent, deviceUserId))
                    .addInterceptor(CoreAuthorizationInterceptor())
                    .addInterceptor(CoreQaStagingInterceptor(appPackageName))
                    .addInterceptor(LoggingInterceptor())
                    .build())
                .addConverterFactory(GsonConverterFactory.create(CoreManager.gson))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
                .create(service)
        } as T

    private val enqueuedSources = linkedSetOf<AbsBoundResourceRetryCall<*, *>>()

    @Synchronized
    fun enqueueSource(source: AbsBoundResourceRetryCall<*, *>) {
        enqueuedSources.add(source)
    }

    @Synchronized
    fun removeEnqueueSource(source: AbsBoundResourceRetryCall<*, *>) {
        enqueuedSources.remove(source)
    }

    /** Retries every queued resource, for example when the connection comes back. */
    fun retryEnqueuedSources() {
        val sources = synchronized(this) { enqueuedSources.toList() }
        sources.forEach { it.retry() }
    }

    /** Logs each request with the code and time of its answer. */
    class LoggingInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val start = System.nanoTime()
            val response = chain.proceed(request)
            val tookMs = (System.nanoTime() - start) / 1_000_000
            logger.i("${request.method} ${request.url} -> ${response.code} (${tookMs} ms)")
            return response
        }
    }

    companion object {
        /** The Authorization header of the admin API (the invoices): Basic, with the app's credentials for it. */
        fun buildBasicAuthForNewAdmin(): String = CoreManager.contextLambda().let {
            Credentials.basic(it.getString(R.string.new_admin_api_user), it.getString(R.string.new_admin_api_password))
        }
    }
}

package com.braririo.old_core.newApp.data.di

import android.content.Context
import com.braririo.core_base.commons.network.CoreNetworkUtils
import com.braririo.core_base.data.api.interceptors.CacheControlOfflineInterceptor
import com.braririo.core_base.data.api.interceptors.CacheControlOnlineInterceptor
import com.braririo.old_core.app.commons.url.ApiBaseUrl
import com.braririo.trackErrors.logger.Logger
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Helpers shared by the Hilt modules that build the app's Retrofit services.
 */
abstract class CoreApiDataInjectionModule {

    /**
     * Retrofit on [endPoint] (which must end in "/"), whose calls to cacheable methods are served
     * from the cache while there is no connection.
     */
    protected fun buildRetrofitInstance(
        gson: Gson,
        okHttpClient: OkHttpClient,
        endPoint: String,
        networkUtils: CoreNetworkUtils
    ): Retrofit {
        val client = okHttpClient.newBuilder()
            .addInterceptor(CacheControlOfflineInterceptor(networkUtils))
            .addNetworkInterceptor(CacheControlOnlineInterceptor(networkUtils))
            .build()
        return Retrofit.Builder()
            .baseUrl(ApiBaseUrl.of(endPoint))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    /** In debug builds, logs every request with the code of its answer. */
    protected fun buildLoggingInterceptor(context: Context, isDebug: Boolean, logger: Logger): Interceptor =
        Interceptor { chain ->
            val request = chain.request()
            val response = chain.proceed(request)
            if (isDebug) logger.i("${context.packageName}: ${request.method} ${request.url} -> ${response.code}")
            response
        }

    /** Passes the answers of list calls on as they come: the services read them whole. */
    protected fun buildListResponsesInterceptor(): Interceptor =
        Interceptor { chain -> chain.proceed(chain.request()) }
}

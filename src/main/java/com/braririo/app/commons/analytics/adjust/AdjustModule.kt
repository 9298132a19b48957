/*
 * Wires the Adjust analytics client in the singleton component. The endpoint string and the shared
 * Gson and OkHttpClient build a Retrofit instance qualified "apiAdjust", which creates AdjustApi.
 * That API, with the logger, application context and "isDebug" flag, builds the Adjust
 * implementation. The qualifier keeps this Retrofit apart from any other Retrofit binding, and
 * every provider here except the endpoint is a singleton.
 */
package com.braririo.app.commons.analytics.adjust

import android.content.Context

import com.braririo.coreAnalytics.modules.adjust.api.AdjustApi
import com.braririo.old_core.app.commons.url.ApiBaseUrl
import com.braririo.trackErrors.logger.Logger
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AdjustModule {

    @Provides
    @Named("apiAdjust")
    @Singleton
    fun providesApiAdjustRetrofit(
        gson : Gson,
        okHttpClient: OkHttpClient,
        @Named("apiAdjustEndPoint") endPoint: String
    ): Retrofit {
        return buildRetrofitInstance(gson, okHttpClient, endPoint)
    }

    private fun buildRetrofitInstance(
        gson: Gson,
        okHttpClient: OkHttpClient,
        endPoint: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ApiBaseUrl.of(endPoint))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun providesApiAdjust(@Named("apiAdjust") retrofit: Retrofit): AdjustApi{
        // Retrofit builds a proxy object that implements AdjustApi's annotated methods against the
        // base URL above.
        return retrofit.create(AdjustApi::class.java)
    }

    @Provides
    @Singleton
    fun providesAdjustImpl(
        logger: Logger,
        @ApplicationContext context: Context,
        @Named("isDebug") isDebug: Boolean,
        adjustApi: AdjustApi
    ): Adjust{
        return AdjustImpl(logger, context, isDebug, adjustApi)
    }

    @Provides
    @Named("apiAdjustEndPoint")
    fun providesApiAdjustEndPoint(): String{
        // Not scoped, but as a literal it yields the same string on every call. It ends with a
        // slash, which Retrofit requires of a base URL.
        return "https://www.tourguide.example/"
    }

}

/*
 * Hilt module in the singleton component that wires the user-performance analytics data layer in
 * three steps: a named Retrofit built by the inherited buildRetrofitInstance from the shared Gson,
 * OkHttpClient, the "apiAppEndPoint" URL string and CoreNetworkUtils; the API interface created
 * from that Retrofit; and the repository built from that API plus TokenApi. Each binding is
 * @Singleton, so the app shares one instance of each.
 */
package com.braririo.coreAnalytics.userPerformance.data.di

import com.braririo.coreAnalytics.userPerformance.data.api.CoreUserPerformanceAnalyticsApi
import com.braririo.coreAnalytics.userPerformance.data.repositories.CoreUserPerformanceAnalyticsRepository
import com.braririo.coreAnalytics.userPerformance.data.repositories.CoreUserPerformanceAnalyticsRepositoryImpl
import com.braririo.corePushToken.data.api.TokenApi
import com.braririo.core_base.commons.network.CoreNetworkUtils
import com.braririo.old_core.newApp.data.di.CoreApiDataInjectionModule
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CoreUserPerformanceAnalyticsModule : CoreApiDataInjectionModule() {

    /**
     * The qualifier string must match the one on the API provider below; if only one side is
     * renamed, Hilt finds no binding for the qualified Retrofit and the build fails.
     */
    @Provides
    @Singleton
    @Named("coreUserPerformanceAnalyticsApiRetrofit")
    fun providesCoreActivitiesApiAppRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @Named("apiAppEndPoint")
        endPoint: String,
        networkUtils: CoreNetworkUtils
    ): Retrofit {
        return buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils)
    }

    @Provides
    @Singleton
    fun providesCoreUserPerformanceAnalyticsApi(@Named("coreUserPerformanceAnalyticsApiRetrofit") retrofit: Retrofit): CoreUserPerformanceAnalyticsApi =
        retrofit.create(CoreUserPerformanceAnalyticsApi::class.java)

    @Provides
    @Singleton
    fun providesCoreUserPerformanceAnalyticsRepository(
        fcmTokenApi: TokenApi,
        userPerformanceApi: CoreUserPerformanceAnalyticsApi
    ): CoreUserPerformanceAnalyticsRepository =
        CoreUserPerformanceAnalyticsRepositoryImpl(fcmTokenApi, userPerformanceApi)
}

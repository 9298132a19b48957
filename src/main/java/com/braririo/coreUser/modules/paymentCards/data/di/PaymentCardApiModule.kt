/*
 * Supplies, as singletons for the whole app, a Retrofit instance and the ProfileApiApp service
 * made from it. The Retrofit is built by the inherited buildRetrofitInstance from the shared Gson,
 * OkHttpClient and network utils plus the endpoint string bound under "apiAppEndPoint", and
 * providesApiApp then takes that same named Retrofit.
 */
package com.braririo.coreUser.modules.paymentCards.data.di

import com.braririo.coreUser.app.data.api.ProfileApiApp
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.braririo.core_base.commons.network.CoreNetworkUtils
import com.braririo.old_core.newApp.data.di.CoreApiDataInjectionModule
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PaymentCardApiModule : CoreApiDataInjectionModule() {

    /**
     * The qualifier keeps this Retrofit apart from other Retrofit bindings, so any consumer must
     * ask for it by exactly this name.
     */
    @Provides
    @Singleton
    @Named("profileApiAppRetrofit")
    fun providesApiAppRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @Named("apiAppEndPoint") endPoint: String,
        networkUtils: CoreNetworkUtils
    ) = buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils)

    /**
     * The service is created once and reused, because Retrofit.create builds a new proxy on each
     * call.
     */
    @Provides
    @Singleton
    fun providesApiApp(@Named("profileApiAppRetrofit") retrofit: Retrofit) =
        retrofit.create(ProfileApiApp::class.java)

}

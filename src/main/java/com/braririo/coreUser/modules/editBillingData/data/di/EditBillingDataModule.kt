/*
 * Hilt wiring for billing data. It builds a dedicated Retrofit on the app API endpoint, creates
 * BillingApiApp from it and passes that with UserRepository to BillingRepositoryImpl. All three
 * providers are singletons, so the app shares one of each.
 */
package com.braririo.coreUser.modules.editBillingData.data.di

import com.braririo.coreUser.modules.editBillingData.data.api.BillingApiApp
import com.braririo.coreUser.modules.editBillingData.data.api.mappers.GetBillingDataMapper
import com.braririo.coreUser.modules.editBillingData.data.repositories.BillingRepository
import com.braririo.coreUser.modules.editBillingData.data.repositories.BillingRepositoryImpl
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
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
object EditBillingDataModule : CoreApiDataInjectionModule() {

    /**
     * The qualifier keeps this Retrofit apart from any other Retrofit binding, and
     * providesBillingDataApiApp asks for it by the same name. It is built with the inherited
     * buildRetrofitInstance from the shared Gson and client and the endpoint named apiAppEndPoint.
     */
    @Provides
    @Singleton
    @Named("billingApiAppRetrofit")
    fun providesApiAppRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @Named("apiAppEndPoint") endPoint: String,
        networkUtils: CoreNetworkUtils
    ) = buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils)

    @Provides
    @Singleton
    fun providesBillingDataApiApp(@Named("billingApiAppRetrofit") retrofit: Retrofit): BillingApiApp =
        retrofit.create(BillingApiApp::class.java)

    /**
     * The mapper is created here directly rather than injected, and UserRepository supplies the
     * credentials for saving.
     */
    @Provides
    @Singleton
    fun providesBillingRepository(api: BillingApiApp, userRepository: UserRepository): BillingRepository =
        BillingRepositoryImpl(api, userRepository, GetBillingDataMapper())
}

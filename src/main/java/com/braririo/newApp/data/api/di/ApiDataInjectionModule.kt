/*
 * Builds this app's network stack and its API-backed repositories for Hilt's singleton component,
 * reusing helper builders inherited from CoreApiDataInjectionModule. URLs flow from NewUrls into
 * qualified endpoint strings. One shared OkHttpClient adds headers, auth and logging. Three
 * Retrofit instances share that client and Gson but differ in base URL. Each Retrofit is turned
 * into the API interfaces bound to it, and those feed the token and user repositories. The @Named
 * and qualifier annotations must match exactly between provider and consumer, or Hilt picks the
 * wrong string or fails to build the graph.
 */
package com.braririo.newApp.data.api.di

import android.content.Context
import android.provider.Settings

import com.braririo.app.commons.date_utils.DateUtils
import com.braririo.app.commons.date_utils.DateUtilsImpl
import com.braririo.core_base.commons.network.CoreNetworkUtils
import com.braririo.kosmo.getDeviceType
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.removeLastBar
import com.braririo.newApp.data.api.NewApiApp
import com.braririo.newApp.data.api.NewApiAuth
import com.braririo.newApp.data.api.NewApiBraririo
import com.braririo.newApp.data.api.NewUrls
import com.braririo.newApp.data.api.NewUrlsImpl
import com.braririo.newApp.data.repositories.NewAuthTokenRepository
import com.braririo.newApp.data.repositories.NewAuthTokenRepositoryImpl
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.CoreAcceptLanguageHeaderInterceptor
import com.braririo.old_core.app.data.api.CoreApiAuth
import com.braririo.old_core.app.data.api.CoreAuthorizationInterceptor
import com.braririo.old_core.app.data.api.CoreQaStagingInterceptor
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.old_core.modules.user.data.OldCoreUserRepository
import com.braririo.old_core.modules.user.data.db.CoreUserDao
import com.braririo.old_core.modules.user.data.db.mapper.CoreUserDbMapper
import com.braririo.old_core.newApp.data.api.NewCoreApiAuth
import com.braririo.old_core.newApp.data.di.CoreApiDataInjectionModule
import com.braririo.old_core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.old_core.newModules.user.data.db.NewCoreUserDao
import com.braririo.old_core.newModules.user.data.mappers.PersonalDataResponseDataMapper
import com.braririo.old_core.newModules.user.data.repositories.NewCoreUserRepository
import com.braririo.old_core.newModules.user.data.repositories.NewCoreUserRepositoryImpl
import com.braririo.trackErrors.logger.Logger
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
open class ApiDataInjectionModule : CoreApiDataInjectionModule() {

    @Provides
    @Singleton
    fun providesUrls(): NewUrls {
        // NewUrlsImpl is returned as-is rather than constructed, so every consumer shares that one
        // object.
        return NewUrlsImpl
    }

    /**
     * This gives the same value as "apiBraririoEndPoint" below, since both read getBaseEndPoint().
     */
    @Provides
    @Named("baseUrl")
    fun providesBaseUrl(urls: NewUrls): String = urls.getBaseEndPoint()

    @Provides
    @UrlApiAppEndPointQualifier
    fun providesApiAppEndPoint(urls: NewUrls): String = urls.getApiAppEndPoint()

    /**
     * Same value as the binding above, also exposed under the name that the app
     * Retrofit injects.
     */
    @Provides
    @Named("apiAppEndPoint")
    fun providesApiAppEndPointOld(urls: NewUrls): String = urls.getApiAppEndPoint()

    @Provides
    @UrlApiEndPointQualifier
    fun providesApiEndPoint(urls: NewUrls): String = urls.getApiEndPoint()

    /**
     * The Braririo Retrofit therefore targets the base endpoint, not a separate API path.
     */
    @Provides
    @Named("apiBraririoEndPoint")
    fun providesApiBraririoEndPoint(urls: NewUrls): String = urls.getBaseEndPoint()

    @Provides
    @Named("apiAuthEndPoint")
    fun providesApiAuthEndPoint(urls: NewUrls): String = urls.getApiAuthEndPoint()

    /**
     * This binding is unscoped, so CoreManager.debug is read at each injection. The client built
     * from it is a singleton, though, and keeps whatever value it saw first.
     */
    @Provides
    @Named("isDebug")
    fun providesIsDebug(): Boolean = CoreManager.debug

    @Provides
    @Singleton
    fun providesDateUtils(): DateUtils = DateUtilsImpl()

    /**
     * Strips a trailing bar from the fixed part and both outer bars from the device type, so
     * exactly one "/" joins them: "braririo-android-app/5.3.1-build.1241/com.braririo.budapest/"
     * followed by the device type.
     */
    @Provides
    @Named("userAgent")
    fun providesUserAgent(@ApplicationContext context: Context) =
        "braririo-android-app/5.3.1-build.1241/com.braririo.budapest".removeLastBar() + "/" +
            context.getDeviceType().removeFirstAndLastBar()

    /**
     * This binding is unscoped, so each injection reads the ID again. If the read throws, each
     * fallback gets a fresh random UUID, so two consumers can receive different IDs.
     */
    @Provides
    @DeviceUserIdQualifier
    fun providesDeviceUserId(@ApplicationContext context: Context): String =
        try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            "random_uuid_${UUID.randomUUID()}"
        }

    /**
     * Every Retrofit in this module shares this one client, so a header or timeout change here
     * reaches all three APIs.
     */
    @Provides
    @Singleton
    fun providesClient(
        @ApplicationContext context: Context,
        @Named("isDebug") isDebug: Boolean,
        @Named("userAgent") userAgent: String,
        @DeviceUserIdQualifier deviceUserId: String,
        logger: Logger,
        appPackageName: String,
    ): OkHttpClient {
        // Application interceptors run in the order added. The logging interceptors sit after the
        // header, auth and staging ones, so they see the request with those changes applied. Each
        // timeout is 180 seconds, and the null cache turns off OkHttp's HTTP response cache.
        return OkHttpClient
            .Builder()
            .addInterceptor(buildListResponsesInterceptor())
            .addInterceptor(CoreAcceptLanguageHeaderInterceptor(isDebug, userAgent,
                deviceUserId))
            .addInterceptor(CoreAuthorizationInterceptor())
            .addInterceptor(CoreQaStagingInterceptor(appPackageName = appPackageName))
            .addInterceptor(buildLoggingInterceptor(context, isDebug, logger))
            .addInterceptor(CoreApiManagerImpl.LoggingInterceptor())
            .readTimeout(180L, TimeUnit.SECONDS)
            .connectTimeout(180L, TimeUnit.SECONDS)
            .writeTimeout(180L, TimeUnit.SECONDS)
            .cache(null)
            .build()
    }

    @Provides
    @Named("apiAppRetrofit")
    @Singleton
    fun providesApiAppRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @Named("apiAppEndPoint") endPoint: String,
        networkUtils: CoreNetworkUtils,
    ): Retrofit {
        return buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils)
    }

    /**
     * The three Retrofit providers differ only in the named endpoint they inject. Their names must
     * stay distinct so that each API interface binds to the right base URL.
     */
    @Provides
    @Named("apiBraririoRetrofit")
    @Singleton
    fun providesApiV2Retrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @Named("apiBraririoEndPoint") endPoint: String,
        networkUtils: CoreNetworkUtils,
    ): Retrofit {
        return buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils)
    }

    @Provides
    @Named("apiAuthRetrofit")
    @Singleton
    fun providesApiAuthRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
        @Named("apiAuthEndPoint") endPoint: String,
        networkUtils: CoreNetworkUtils,
    ): Retrofit {
        return buildRetrofitInstance(gson, okHttpClient, endPoint, networkUtils)
    }

    @Provides
    @Singleton
    fun providesApiApp(
        @Named("apiAppRetrofit") retrofit: Retrofit,
    ): NewApiApp = retrofit.create(NewApiApp::class.java)

    @Provides
    @Singleton
    fun providesApiBraririo(
        @Named("apiBraririoRetrofit") retrofit: Retrofit,
    ): NewApiBraririo = retrofit.create(NewApiBraririo::class.java)

    @Provides
    @Singleton
    fun providesApiAuth(
        @Named("apiAuthRetrofit") retrofit: Retrofit,
    ): NewApiAuth = retrofit.create(NewApiAuth::class.java)

    /**
     * NewCoreApiAuth and CoreApiAuth both come from the auth Retrofit, so they share its base URL
     * and client.
     */
    @Provides
    @Singleton
    fun providesNewCoreApiAuth(
        @Named("apiAuthRetrofit") retrofit: Retrofit,
    ): NewCoreApiAuth = retrofit.create(NewCoreApiAuth::class.java)

    @Provides
    @Singleton
    fun providesCoreApiAuth(
        @Named("apiAuthRetrofit") retrofit: Retrofit,
    ): CoreApiAuth = retrofit.create(CoreApiAuth::class.java)

    /**
     * The token repository combines the auth API with the token DAO that stores tokens locally.
     */
    @Provides
    @Singleton
    fun providesAuthTokenRepository(
        api: NewApiAuth,
        dao: NewCoreAuthTokenDao,
    ): NewAuthTokenRepository {
        return NewAuthTokenRepositoryImpl(api, dao)
    }

    /**
     * The user repository receives both the new and old DAOs, their mappers, and the old
     * repository, so it works with both user stores.
     */
    @Provides
    @Singleton
    fun providesUserRepository(
        api: NewApiApp,
        dao: NewCoreUserDao,
        oldDao: CoreUserDao,
        personalDataMapper: PersonalDataResponseDataMapper,
        userDbMapper: CoreUserDbMapper,
        oldUserRepository: OldCoreUserRepository,
    ): NewCoreUserRepository {
        return NewCoreUserRepositoryImpl(api, dao, oldDao, personalDataMapper, userDbMapper, oldUserRepository)
    }
}

/*
 * Wires the push-token pieces for the app-wide singleton scope. The token source is the shared
 * TokenApiImpl object. It feeds both the token repository and the repository that posts the token.
 * The posting API is built on the Retrofit instance named apiAppRetrofit and is given the app's
 * version name.
 */
package com.braririo.corePushToken.data.di

import com.braririo.corePushToken.data.api.PushTokenApi
import com.braririo.corePushToken.data.api.TokenApi
import com.braririo.corePushToken.data.api.TokenApiImpl
import com.braririo.corePushToken.data.repositories.OldTokenRepository
import com.braririo.corePushToken.data.repositories.TokenRepository
import com.braririo.corePushToken.data.repositories.TokenRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PushTokenModule {

    /**
     * Returns the object itself, so every injection point shares its token field.
     */
    @Provides
    @Singleton
    fun providesTokenApi(): TokenApi = TokenApiImpl

    @Provides
    @Singleton
    fun providesTokenRepository(tokenApi: TokenApi): TokenRepository = TokenRepositoryImpl(tokenApi)

    /**
     * Builds the push-token API from the app API's Retrofit instance named apiAppRetrofit.
     */
    @Provides
    @Singleton
    fun providesPushTokenApi(@Named("apiAppRetrofit") retrofit: Retrofit): PushTokenApi =
        retrofit.create(PushTokenApi::class.java)

    /**
     * The version name here becomes app_version in the posted body.
     */
    @Provides
    @Singleton
    fun providesOldTokenRepository(
        pushTokenApi: PushTokenApi,
        tokenApi: TokenApi,
        @Named("versionName") versionName: String,
    ): OldTokenRepository = OldTokenRepository(pushTokenApi, tokenApi, versionName)
}

package com.braririo.corePushToken.data.di

import com.braririo.corePushToken.data.api.TokenApi
import com.braririo.corePushToken.data.api.TokenApiImpl
import com.braririo.corePushToken.data.repositories.TokenRepository
import com.braririo.corePushToken.data.repositories.TokenRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PushTokenModule {

    @Provides
    @Singleton
    fun providesTokenApi(): TokenApi = TokenApiImpl

    @Provides
    @Singleton
    fun providesTokenRepository(tokenApi: TokenApi): TokenRepository = TokenRepositoryImpl(tokenApi)
}

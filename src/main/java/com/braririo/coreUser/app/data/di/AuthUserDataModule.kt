/*
 * Provides the account API to the app-wide singleton scope. It is built from the Retrofit instance
 * named apiAppRetrofit.
 */
package com.braririo.coreUser.app.data.di

import com.braririo.coreUser.app.data.api.UserApiApp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AuthUserDataModule {

    @Provides
    @Singleton
    fun providesAuthUserApiApp(@Named("apiAppRetrofit") retrofit: Retrofit): UserApiApp = retrofit.create(UserApiApp::class.java)
}

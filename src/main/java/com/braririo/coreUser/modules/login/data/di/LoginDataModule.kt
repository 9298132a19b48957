/*
 * Hilt module that gives the app one LoginUserRepositoryImpl, built from the user API, the shared
 * UserRepository and the error mapper.
 */
package com.braririo.coreUser.modules.login.data.di

import com.braririo.coreUser.app.data.api.UserApiApp
import com.braririo.coreUser.modules.login.data.api.mappers.AuthUserErrorResponseDataMapper
import com.braririo.coreUser.modules.login.data.repositories.LoginUserRepository
import com.braririo.coreUser.modules.login.data.repositories.LoginUserRepositoryImpl
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoginDataModule {

    @Provides
    @Singleton
    fun providesAuthRepository(
        api: UserApiApp,
        userRepository: UserRepository,
        errorMapper: AuthUserErrorResponseDataMapper
    ): LoginUserRepository = LoginUserRepositoryImpl(api, userRepository, errorMapper)
}

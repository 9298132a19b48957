/*
 * Hilt module that builds the user domain singletons. The refresh use case is made from the user
 * API, the shared UserRepository and a new UserDomainMapper. The user manager is then built on
 * that same repository and use case.
 */
package com.braririo.coreUser.modules.user.domain.di

import com.braririo.coreUser.app.data.api.UserApiApp
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.coreUser.modules.user.domain.managers.NewUserManagerImpl
import com.braririo.coreUser.modules.user.domain.mappers.UserDomainMapper
import com.braririo.coreUser.modules.user.domain.useCases.RefreshUserUseCase
import com.braririo.coreUser.modules.user.domain.useCases.RefreshUserUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserDomainModule {

    @Provides
    @Singleton
    fun providesRefreshUserUseCase(api: UserApiApp, userRepository: UserRepository): RefreshUserUseCase =
        RefreshUserUseCaseImpl(api, userRepository, UserDomainMapper())

    /**
     * The manager depends on the refresh use case, so Hilt resolves the provider above first; both
     * are app-wide singletons.
     */
    @Provides
    @Singleton
    fun providesNewUserManager(userRepository: UserRepository, refreshUserUseCase: RefreshUserUseCase): NewUserManager =
        NewUserManagerImpl(userRepository, refreshUserUseCase)
}

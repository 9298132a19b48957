/*
 * Hilt module that supplies the app-wide SignUpUserRepository as a SignUpUserRepositoryImpl. It
 * wires the implementation from the user API and from the request and error mappers that Hilt
 * provides.
 */
package com.braririo.coreUser.modules.signUp.data.di

import com.braririo.coreUser.app.data.api.UserApiApp
import com.braririo.coreUser.modules.signUp.data.api.mappers.SignUpApiRequestDataMapper
import com.braririo.coreUser.modules.signUp.data.api.mappers.SignUpErrorResponseDataMapper
import com.braririo.coreUser.modules.signUp.data.repositories.SignUpUserRepository
import com.braririo.coreUser.modules.signUp.data.repositories.SignUpUserRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SingUpUserDataModule {

    /**
     * Scoped as a singleton, so one repository instance serves every injection point for the life
     * of the SingletonComponent.
     */
    @Provides
    @Singleton
    fun providesAuthRepository(
        api: UserApiApp,
        requestMapper: SignUpApiRequestDataMapper,
        errorMapper: SignUpErrorResponseDataMapper
    ): SignUpUserRepository = SignUpUserRepositoryImpl(api, requestMapper, errorMapper)
}

/*
 * Hilt module that binds NewCoreUserProfileRepository for the whole app to
 * NewUserProfileRepository, built from the profile API and the shared UserRepository.
 */
package com.braririo.coreUser.modules.profile.data.di

import com.braririo.coreUser.app.data.api.ProfileApiApp
import com.braririo.coreUser.modules.profile.data.NewUserProfileRepository
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.old_core.newModules.user.data.repositories.NewCoreUserProfileRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProfileDataModule {

    /**
     * Scoped as a singleton, so every injection point gets the same repository instance.
     */
    @Provides
    @Singleton
    fun providesNewUserProfileRepository(api: ProfileApiApp, userRepository: UserRepository): NewCoreUserProfileRepository =
        NewUserProfileRepository(api, userRepository)
}

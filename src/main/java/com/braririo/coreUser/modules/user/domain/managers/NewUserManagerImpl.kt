/*
 * Implements the user manager over UserRepository. The user flow and the logged-in check read the
 * stored state, and refreshing delegates to the refresh use case.
 */
package com.braririo.coreUser.modules.user.domain.managers

import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.coreUser.modules.user.domain.useCases.RefreshUserUseCase
import kotlinx.coroutines.flow.Flow

class NewUserManagerImpl(
    private val userRepository: UserRepository,
    private val refreshUserUseCase: RefreshUserUseCase
) : NewUserManager {

    override fun getUser(): Flow<LoginUserDomainModel?> = userRepository.user

    override suspend fun isUserLoggedSync(): Boolean = userRepository.user.value != null

    /** Asks the API for the profile again; a token it refuses ends the session. */
    override suspend fun refreshUser() {
        // The flow is collected only for its side effects; its results are dropped, so errors
        // never reach the caller.
        refreshUserUseCase(forceRefresh = true).collect {}
    }
}

/*
 * Entry point for Google login: invoking it returns the repository's flow for the token unchanged,
 * so nothing is sent until collection.
 */
package com.braririo.coreUser.modules.login.domain.useCases

import com.braririo.coreUser.modules.login.data.repositories.LoginUserRepository
import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.core_base.commons.models.DataResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginGoogleUseCase @Inject constructor(private val repository: LoginUserRepository) {
    operator fun invoke(token: String): Flow<DataResource<UserDomainModel>> = repository.loginGoogle(token)
}

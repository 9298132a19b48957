/*
 * Exposes the logged user as a flow from the user manager; a null value means nobody is logged in.
 */
package com.braririo.coreUser.modules.user.domain.useCases

import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserUseCase @Inject constructor(private val userManager: NewUserManager) {
    operator fun invoke(): Flow<LoginUserDomainModel?> = userManager.getUser()
}

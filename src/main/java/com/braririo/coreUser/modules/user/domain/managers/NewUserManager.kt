package com.braririo.coreUser.modules.user.domain.managers

import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * The logged user; null while nobody is logged in.
 */
interface NewUserManager {
    val user: Flow<LoginUserDomainModel?>

    fun getUser(): Flow<LoginUserDomainModel?>

    suspend fun isUserLoggedSync(): Boolean

    suspend fun refreshUser()
}

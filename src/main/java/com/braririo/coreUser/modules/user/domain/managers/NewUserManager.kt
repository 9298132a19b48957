package com.braririo.coreUser.modules.user.domain.managers

import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * The logged user; null while nobody is logged in.
 */
interface NewUserManager {
    fun getUser(): Flow<LoginUserDomainModel?>

    suspend fun isUserLoggedSync(): Boolean

    suspend fun refreshUser()
}

/** The logged user, as callers read it as a property. */
val NewUserManager.user: Flow<LoginUserDomainModel?> get() = getUser()

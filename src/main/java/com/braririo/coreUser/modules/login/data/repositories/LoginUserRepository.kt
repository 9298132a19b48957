/*
 * Login by e-mail and password or by a Google or Facebook token, each returning a flow of
 * DataResource carrying the logged user.
 */
package com.braririo.coreUser.modules.login.data.repositories

import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow

interface LoginUserRepository {
    fun loginEmail(email: String, password: String): Flow<DataResource<UserDomainModel>>
    fun loginGoogle(token: String): Flow<DataResource<UserDomainModel>>
    fun loginFacebook(token: String): Flow<DataResource<UserDomainModel>>
}

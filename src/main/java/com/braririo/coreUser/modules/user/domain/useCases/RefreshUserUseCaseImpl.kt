/*
 * Each collection makes one API call and emits one DataResource. Nothing is cached, and the only
 * side effect is clearing the stored user when the answer is 401.
 */
package com.braririo.coreUser.modules.user.domain.useCases

import com.braririo.coreUser.app.data.api.UserApiApp
import com.braririo.coreUser.app.data.exceptions.AuthUserException
import com.braririo.coreUser.modules.login.data.models.AuthUserErrorType
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.coreUser.modules.user.domain.mappers.UserDomainMapper
import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reads the logged user's profile from the API with its e-mail and token. Without a logged user, or
 * when the API refuses the token, the result is an error; a refused token also ends the session.
 */
class RefreshUserUseCaseImpl(
    private val api: UserApiApp,
    private val userRepository: UserRepository,
    private val mapper: UserDomainMapper
) : RefreshUserUseCase {

    override fun invoke(forceRefresh: Boolean): Flow<DataResource<UserDomainModel>> = flow {
        // The stored user is read once, when collection starts; a login or logout after that does
        // not affect this run.
        val user = userRepository.user.value
        if (user == null) {
            emit(DataResource.Error(exception = AuthUserException(AuthUserErrorType.UNKNOWN)))
            return@flow
        }
        val result = try {
            val response = api.getUser(user.email, user.token)
            val body = response.body()
            when {
                // The 401 check runs before the body check, so a refused token ends the session
                // even when the answer has a body.
                response.code() == HTTP_UNAUTHORIZED -> {
                    userRepository.save(null)
                    DataResource.Error(response.code(), AuthUserException(AuthUserErrorType.UNKNOWN))
                }
                // A missing body without a 401 keeps the session and reports the HTTP code.
                body == null -> DataResource.Error(response.code(), AuthUserException(AuthUserErrorType.UNKNOWN))
                else -> DataResource.Success<UserDomainModel>(mapper.mapFromData(body, emptyMap()))
            }
        } catch (e: Exception) {
            // Network and mapping failures become an Error without an HTTP code, and the stored
            // user is left as it was.
            DataResource.Error(exception = e)
        }
        emit(result)
    }

    private companion object {
        /**
         * The HTTP status for an unauthorized request.
         */
        const val HTTP_UNAUTHORIZED = 401
    }
}

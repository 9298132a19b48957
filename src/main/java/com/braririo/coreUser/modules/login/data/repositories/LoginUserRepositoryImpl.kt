/*
 * Sends a login request and turns the answer into a single DataResource. The three public methods
 * differ only in the request they hand to login, which runs it, checks the body and, on success,
 * saves the user to UserRepository before emitting. The flow is cold: nothing is sent until it is
 * collected, and each collection sends the request and saves again.
 */
package com.braririo.coreUser.modules.login.data.repositories

import com.braririo.coreUser.app.data.api.UserApiApp
import com.braririo.coreUser.app.data.exceptions.AuthUserException
import com.braririo.coreUser.modules.login.data.api.mappers.AuthUserErrorResponseDataMapper
import com.braririo.coreUser.modules.login.data.api.models.LoginRequestModel
import com.braririo.coreUser.modules.login.data.api.models.SocialLoginRequestModel
import com.braririo.coreUser.modules.login.data.models.AuthUserErrorType
import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.coreUser.modules.user.domain.models.UserDomainModel
import com.braririo.core_base.commons.models.DataResource
import com.braririo.old_core.app.data.api.responses.CoreLoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Logs in on the API and keeps the logged user (id, e-mail and token) in [userRepository]. The API
 * answers its refusals in the body's errors.
 */
class LoginUserRepositoryImpl(
    private val api: UserApiApp,
    private val userRepository: UserRepository,
    private val errorMapper: AuthUserErrorResponseDataMapper
) : LoginUserRepository {

    override fun loginEmail(email: String, password: String) = login { api.login(LoginRequestModel(email, password)) }

    override fun loginGoogle(token: String) = login { api.loginSocial(GOOGLE, SocialLoginRequestModel(token)) }

    override fun loginFacebook(token: String) = login { api.loginSocial(FACEBOOK, SocialLoginRequestModel(token)) }

    /**
     * The call runs inside the flow builder, so any exception from the request, the parsing or
     * userRepository.save becomes DataResource.Error instead of escaping to the collector.
     */
    private fun login(call: suspend () -> Response<CoreLoginResponse>): Flow<DataResource<UserDomainModel>> = flow {
        val result = try {
            // Only the body is read; for a non-2xx status Retrofit's body() is null, which lands
            // in the first branch as UNKNOWN.
            val body = call().body()
            val user = body?.userModel
            when {
                body == null -> DataResource.Error(exception = AuthUserException(AuthUserErrorType.UNKNOWN))
                // Refusals come inside a successful body; only the first error text is mapped.
                // Example: errors = [wrong-password text, other] gives WRONG_USER_OR_PASSWORD.
                body.hasErrors() -> DataResource.Error(exception = AuthUserException(errorMapper.mapFromResponse(body.errors.first())))
                // A body with no errors but a missing or empty email or token still fails. This
                // check is why the !! calls below hold: reaching else means user, email and token
                // are all non-null. The id is not checked.
                user?.email.isNullOrEmpty() || user?.token.isNullOrEmpty() ->
                    DataResource.Error(exception = AuthUserException(AuthUserErrorType.UNKNOWN))
                else -> LoginUserDomainModel(id = user!!.id, email = user.email!!, token = user.token!!)
                    .also(userRepository::save)
                    .let { DataResource.Success<UserDomainModel>(it) }
            }
        } catch (e: Exception) {
            DataResource.Error(exception = e)
        }
        emit(result)
    }

    /**
     * Provider names passed as loginSocial's first argument.
     */
    private companion object {
        const val GOOGLE = "google"
        const val FACEBOOK = "facebook"
    }
}

/*
 * Wraps the old auth API calls in ApiBoundResource LiveData and keeps the logged user in the
 * injected UserRepository. Every call goes through apiCall, which passes each API result to
 * keepLogin. As a result, socialAuth and editUser, which return CoreLoginResponse, update the
 * session as a side effect. The callback methods observe their LiveData forever and map it to
 * CoreResource results. deleteAll and getUser work only on the user already kept.
 */
package com.braririo.old_core.modules.user.data

import androidx.lifecycle.LiveData
import com.braririo.coreUser.modules.login.data.api.models.LoginRequestModel
import com.braririo.coreUser.modules.login.data.api.models.SocialLoginRequestModel
import com.braririo.coreUser.modules.login.domain.models.LoginUserDomainModel
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.api.responses.CoreLoginResponse
import com.braririo.old_core.app.data.bound_resources.ApiBoundResource
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.models.Status
import com.braririo.old_core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.old_core.modules.reset_password.data.models.CoreResultResetPasswordModel
import com.braririo.old_core.modules.user.data.models.CoreDeleteAccountParams
import com.braririo.old_core.modules.user.data.models.CoreDeleteAccountResponse
import com.braririo.old_core.modules.user.data.models.CoreEditUserParams
import com.braririo.old_core.modules.user.data.models.CoreUserModel
import javax.inject.Inject

/**
 * The user's account on the old API. The logged user is the one the login keeps in [loggedUser]
 * (set by Hilt; a repository made by hand only resets passwords).
 */
open class OldCoreUserRepository @Inject constructor() {

    /**
     * Field-injected. On an instance made by hand it stays uninitialised, and any method that
     * reads it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loggedUser: UserRepository

    /** Asks for the password-reset e-mail; the API's refusals come in the result's errors. */
    fun resetPassword(params: CoreResetPasswordParams): LiveData<CoreResource<CoreResultResetPasswordModel>> =
        apiCall { CoreManager.apiManager.coreApiAuth.resetPassword(params) }

    /** Logs in with e-mail and password; the API's refusal comes as an error with its text. */
    fun login(email: String, pass: String, onResult: (CoreResource<CoreUserModel>) -> Unit) {
        // Loading is skipped. A response with errors reports its first error, and a response with
        // a user reports that user. Anything else reports an unknown error with the resource
        // message.
        apiCall { CoreManager.apiManager.coreApiAuth.login(LoginRequestModel(email, pass)) }.observeForever {
            when {
                it.status == Status.LOADING -> Unit
                it.data?.hasErrors() == true -> onResult(CoreResource.error(it.data.errors.first()))
                it.data?.userModel != null -> onResult(CoreResource.success(it.data.userModel))
                else -> onResult(CoreResource.errorUnknown(it.message))
            }
        }
    }

    fun socialAuthFacebook(token: String, cityTranslated: String): LiveData<CoreResource<CoreLoginResponse>> =
        apiCall { CoreManager.apiManager.coreApiAuth.socialAuth(FACEBOOK, SocialLoginRequestModel(token)) }

    /**
     * Sends the Google token in the request body under the provider name GOOGLE.
     */
    fun socialAuthGoogle(token: String): LiveData<CoreResource<CoreLoginResponse>> =
        apiCall { CoreManager.apiManager.coreApiAuth.socialAuth(GOOGLE, SocialLoginRequestModel(token)) }

    fun editUser(params: CoreEditUserParams): LiveData<CoreResource<CoreLoginResponse>> =
        apiCall { CoreManager.apiManager.coreApiAuth.editUser(params) }

    /** Ends the session on this device. */
    fun deleteAll(onResult: (CoreResource<Boolean>) -> Unit) {
        // Clears the kept user on this device only. No API call is made, and success is reported
        // at once.
        loggedUser.save(null)
        onResult(CoreResource.success(true))
    }

    fun getUser(onResult: (CoreResource<CoreUserModel>) -> Unit) {
        val user = loggedUser.user.value
        // Builds a model from just the kept e-mail and token. With no kept user it reports an
        // error with a null message.
        onResult(if (user == null) CoreResource.error(null) else CoreResource.success(CoreUserModel(email = user.email, token = user.token)))
    }

    fun deleteAccount(email: String, onResult: (CoreResource<CoreDeleteAccountResponse>) -> Unit) {
        // With no logged user the token is an empty string, and the request is still sent.
        val token = loggedUser.user.value?.token.orEmpty()
        apiCall { CoreManager.apiManager.coreApiAuth.deleteAccount(CoreDeleteAccountParams(email, token)) }.observeForever(onResult)
    }

    /** A login answer with a user keeps that user as the logged one. */
    private fun <T> apiCall(call: () -> LiveData<ApiResponse<T>>): LiveData<CoreResource<T>> =
        object : ApiBoundResource<T, T>(CoreManager.executors) {
            override fun createApiCall() = call()

            // Every API result passes through keepLogin and is then returned unchanged.
            override fun transformResultFromApi(model: T) = model.also { keepLogin(it) }
        }.asLiveData()

    private fun keepLogin(model: Any?) {
        // Goes on only for an error-free CoreLoginResponse that has a user. Other types, responses
        // with errors and a null user stop here.
        val user = (model as? CoreLoginResponse)?.takeUnless { it.hasErrors() }?.userModel ?: return
        // An invalid user is not saved, so the previously kept login stays.
        if (user.isValid()) loggedUser.save(LoginUserDomainModel(id = user.id, email = user.email, token = user.token!!))
    }

    private companion object {
        /**
         * Provider names passed to socialAuth.
         */
        const val GOOGLE = "google"
        const val FACEBOOK = "facebook"
    }
}

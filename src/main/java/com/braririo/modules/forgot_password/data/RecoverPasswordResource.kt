/*
 * Fetches the password-recovery result from the network only, with no local cache, by plugging
 * into OldApiDbWithoutCacheBoundResource. The overridden hooks give that base class the request
 * for the given email, the user model to extract from the login-style response, and a test for
 * server errors. They also give it the first error string to report as the failure message.
 */
package com.braririo.modules.forgot_password.data

import androidx.lifecycle.LiveData
import com.braririo.app.domain.bound_resources.OldApiDbWithoutCacheBoundResource
import com.braririo.modules.forgot_password.data.api.RecoverRequest
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.api.responses.CoreLoginResponse
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.modules.user.data.models.CoreUserModel

class RecoverPasswordResource(private val repository: RecoverPasswordRepository, private val email: String, appExecutors: AppExecutors): OldApiDbWithoutCacheBoundResource<CoreLoginResponse, CoreUserModel>(appExecutors) {

    override fun loadResultApi(): LiveData<ApiResponse<CoreLoginResponse>> {
        return repository.api.recoverPassword(RecoverRequest(this.email))
    }

    override fun processResponse2(loginResponse: CoreLoginResponse): CoreUserModel? {
        return loginResponse.userModel
    }

    override fun saveCallResult(item: CoreUserModel?) {
    }

    override fun containAnyError(loginResponse: CoreLoginResponse): Boolean {
        // A null list and an empty list both count as no error; getErrorMessage reads element 0,
        // which exists only when this returns true.
        return loginResponse.errors != null && loginResponse.errors!!.isNotEmpty()
    }

    override fun getErrorMessage(loginResponse: CoreLoginResponse): String {
        return loginResponse.errors!![0]
    }

}

package com.braririo.old_core.modules.user.data

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.bound_resources.ApiBoundResource
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.old_core.modules.reset_password.data.models.CoreResultResetPasswordModel
import javax.inject.Inject

/** The user's account on the old API. */
open class OldCoreUserRepository @Inject constructor() {

    /** Asks for the password-reset e-mail; the API's refusals come in the result's errors. */
    fun resetPassword(params: CoreResetPasswordParams): LiveData<CoreResource<CoreResultResetPasswordModel>> =
        object : ApiBoundResource<CoreResultResetPasswordModel, CoreResultResetPasswordModel>(CoreManager.executors) {
            override fun createApiCall() = CoreManager.apiManager.coreApiAuth.resetPassword(params)

            override fun transformResultFromApi(model: CoreResultResetPasswordModel) = model
        }.asLiveData()
}

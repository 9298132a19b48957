/*
 * Builds the password-reset API client once per repository, against the old core's API base
 * address.
 */
package com.braririo.modules.forgot_password.data

import com.braririo.modules.forgot_password.data.api.RecoverPasswordApi
import com.braririo.old_core.app.CoreManager

class RecoverPasswordRepository {

    val api: RecoverPasswordApi = CoreManager.apiManager.run {
        getInstance(RecoverPasswordApi::class.java, CoreManager.buildConfig.urlApi, deviceUserId)
    }
}

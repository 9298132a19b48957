/*
 * Runs password reset requests. setParams pushes new params into a private LiveData, and result
 * maps each value through switchMap to the repository call, exposing that call's resource stream
 * to observers.
 */
package com.braririo.old_core.modules.reset_password.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.old_core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.old_core.modules.reset_password.data.models.CoreResultResetPasswordModel
import com.braririo.old_core.modules.user.data.OldCoreUserRepository

class CoreResetPasswordViewModel : CoreBaseKtViewModel() {

    private val repository = OldCoreUserRepository()
    private val requestResetPassword: MutableLiveData<CoreResetPasswordParams> = MutableLiveData()

    /**
     * switchMap subscribes to the repository source only while result has an active observer, and
     * a newer params value replaces the previous source.
     */
    val result: LiveData<CoreResource<CoreResultResetPasswordModel>> =
        Transformations.switchMap(requestResetPassword) {
            repository.resetPassword(it)
        }

    fun setParams(email: String) {
        // Assigning value must happen on the main thread. Each call emits, even with a repeated
        // email, so the repository call is made again.
        requestResetPassword.value = CoreResetPasswordParams(email)
    }

}

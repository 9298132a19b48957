/*
 * Turns each e-mail that the screen submits into a reset request, whose progress and result reach
 * observers through user.
 */
package com.braririo.modules.forgot_password.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.braririo.modules.forgot_password.data.RecoverPasswordRepository
import com.braririo.modules.forgot_password.data.RecoverPasswordResource
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.user.data.models.CoreUserModel

/** Asks the API to send the password-reset e-mail; each request starts a new call. */
class RecoverPasswordViewModel : ViewModel() {

    /**
     * Lazy, so the API client is built only at the first request.
     */
    private val repository by lazy { RecoverPasswordRepository() }
    private val email = MutableLiveData<String>()

    /**
     * switchMap drops the previous request's LiveData whenever a new e-mail arrives, so only the
     * latest answer reaches observers. Nothing runs while user has no active observer.
     */
    val user: LiveData<CoreResource<CoreUserModel>> = Transformations.switchMap(email) {
        RecoverPasswordResource(repository, it, CoreManager.executors).asLiveData()
    }

    fun recoverPassword(userEmail: String) {
        // setValue must run on the main thread. Sending the same address again still starts a new
        // request.
        email.value = userEmail
    }
}

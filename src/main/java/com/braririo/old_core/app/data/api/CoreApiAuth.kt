package com.braririo.old_core.app.data.api

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.old_core.modules.reset_password.data.models.CoreResultResetPasswordModel
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit service of the old auth server (see ApiDataInjectionModule). */
interface CoreApiAuth {

    @POST("users/reset-password")
    fun resetPassword(@Body params: CoreResetPasswordParams): LiveData<ApiResponse<CoreResultResetPasswordModel>>
}

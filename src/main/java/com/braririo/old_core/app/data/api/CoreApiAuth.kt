package com.braririo.old_core.app.data.api

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.modules.reset_password.data.api.models.CoreResetPasswordParams
import com.braririo.old_core.modules.reset_password.data.models.CoreResultResetPasswordModel
import com.braririo.coreUser.modules.login.data.api.models.LoginRequestModel
import com.braririo.coreUser.modules.login.data.api.models.SocialLoginRequestModel
import com.braririo.old_core.app.data.api.responses.CoreLoginResponse
import com.braririo.old_core.modules.user.data.models.CoreDeleteAccountParams
import com.braririo.old_core.modules.user.data.models.CoreDeleteAccountResponse
import com.braririo.old_core.modules.user.data.models.CoreEditUserParams
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Retrofit service of the old auth server (see ApiDataInjectionModule). */
interface CoreApiAuth {

    @POST("users/reset-password")
    fun resetPassword(@Body params: CoreResetPasswordParams): LiveData<ApiResponse<CoreResultResetPasswordModel>>

    @POST("users/login")
    fun login(@Body params: LoginRequestModel): LiveData<ApiResponse<CoreLoginResponse>>

    /** [provider] is "google" or "facebook". */
    @POST("users/login/{provider}")
    fun socialAuth(@Path("provider") provider: String, @Body params: SocialLoginRequestModel): LiveData<ApiResponse<CoreLoginResponse>>

    @POST("users/edit")
    fun editUser(@Body params: CoreEditUserParams): LiveData<ApiResponse<CoreLoginResponse>>

    @POST("users/delete")
    fun deleteAccount(@Body params: CoreDeleteAccountParams): LiveData<ApiResponse<CoreDeleteAccountResponse>>
}

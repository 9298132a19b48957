/*
 * Declares the password-reset endpoint and the JSON body it is sent.
 */
package com.braririo.modules.forgot_password.data.api

import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.api.responses.CoreLoginResponse
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST

/** The password-reset call of the app API; a refusal comes in the answer's errors. */
interface RecoverPasswordApi {

    /**
     * The body is posted as {"email": ...}. Returning LiveData needs a Retrofit call adapter for
     * it on the client.
     */
    @POST("users/reset-password")
    fun recoverPassword(@Body request: RecoverRequest): LiveData<ApiResponse<CoreLoginResponse>>
}

data class RecoverRequest(@SerializedName("email") @Expose val email: String) : CoreBaseModel()

package com.braririo.coreUser.modules.login.data.api.models

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

data class LoginRequestModel(
    @SerializedName("email") val email: String,
    @SerializedName("pass") val password: String
) : BaseRequestModel()

/** The token that Google or Facebook gave the app. */
data class SocialLoginRequestModel(@SerializedName("token") val token: String) : BaseRequestModel()

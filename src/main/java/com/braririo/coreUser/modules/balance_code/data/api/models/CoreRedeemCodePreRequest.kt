/*
 * Request model with the user's email, token and the code; Gson writes each field under its
 * annotated JSON key.
 */
package com.braririo.coreUser.modules.balance_code.data.api.models

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

data class CoreRedeemCodePreRequest(
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String,
    @SerializedName("code") val code: String
) : BaseRequestModel()

/*
 * Request body for a password reset, serialized by Gson with a single email field.
 */
package com.braririo.old_core.modules.reset_password.data.api.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreResetPasswordParams(
    @SerializedName("email")
    @Expose
    val email: String
) : CoreBaseModel()

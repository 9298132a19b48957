/*
 * Request body that sends a user's email and token as the JSON fields "email" and "token".
 */
package com.braririo.old_core.modules.profile.data.api.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreProfileRequest (
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("token") val token: String
) : CoreBaseModel()

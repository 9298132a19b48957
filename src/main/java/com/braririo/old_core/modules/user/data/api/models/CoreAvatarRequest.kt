/*
 * Gson request body pairing the user's email and token with the new avatar string, each under its
 * own JSON key.
 */
package com.braririo.old_core.modules.user.data.api.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreAvatarRequest(
    @SerializedName("email") @Expose var email: String,
    @SerializedName("token") @Expose var token: String,
    @SerializedName("avatar") @Expose var avatar: String
) : CoreBaseModel()

package com.braririo.old_core.modules.user.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The account to delete, with the user's credentials. */
data class CoreDeleteAccountParams(
    @SerializedName("email") @Expose val email: String,
    @SerializedName("token") @Expose val token: String
) : CoreBaseModel()

package com.braririo.old_core.modules.user.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Changes to the user's profile, sent with the user's credentials. */
data class CoreEditUserParams(
    @SerializedName("email") @Expose val email: String,
    @SerializedName("token") @Expose val token: String,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("surname") @Expose val surname: String? = null,
    @SerializedName("phone") @Expose val phone: String? = null
) : CoreBaseModel()

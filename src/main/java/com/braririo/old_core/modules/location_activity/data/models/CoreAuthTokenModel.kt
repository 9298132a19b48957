package com.braririo.old_core.modules.location_activity.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/** An access token of the auth server and the moment (UTC) it expires. */
data class CoreAuthTokenModel(
    @SerializedName("token") @Expose val token: String,
    @SerializedName("expiresIn") @Expose val expiresIn: LocalDateTime
) : CoreBaseModel()

package com.braririo.old_core.modules.location_activity.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Asks the auth server for a token with the app's client credentials. */
data class CoreAuthTokenRequestModel(
    @SerializedName("clientId") @Expose val clientId: String,
    @SerializedName("clientSecret") @Expose val clientSecret: String
) : CoreBaseModel()

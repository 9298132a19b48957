package com.braririo.old_core.modules.booking_activity_detail.data.model

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** E-mail addresses of the provider of a booking. */
data class ProviderEmailsModel(
    @SerializedName("emails") @Expose val emails: List<String>? = null
) : CoreBaseModel()

package com.braririo.old_core.modules.location_activity.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/** An access token of the auth server and the moment (UTC) it expires. */
@Entity(tableName = "auth_token")
data class CoreAuthTokenModel(
    @PrimaryKey @SerializedName("token") @Expose val token: String,
    @SerializedName("expiresIn") @Expose val expiresIn: LocalDateTime
) : CoreBaseModel()

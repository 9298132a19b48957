/*
 * Describes one server-to-server event for Adjust, with each property mapped to a snake_case JSON
 * key and optional nested AdjustCallbackParams.
 */
package com.braririo.coreAnalytics.modules.adjust.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * s2s defaults to 1, so callers can leave it out; every other property except callbackParams must
 * be passed.
 */
data class AdjustRequestModel (
    @SerializedName("s2s")
    val s2s: Int = 1,
    @SerializedName("event_token")
    val eventToken: String,
    @SerializedName("app_token")
    val appToken: String,
    @SerializedName("created_at_unix")
    val createdAtUnix: Long,
    @SerializedName("revenue")
    val revenue: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("environment")
    val environment: String,
    @SerializedName("gps_adid")
    val gpsAdid: String,
    @SerializedName("callback_params")
    val callbackParams:  AdjustCallbackParams?,
) : Serializable

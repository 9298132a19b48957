/*
 * Holds the order, booking, city and booking-type identifiers that Gson writes as an Adjust
 * request's callback parameters; the URL field may be null.
 */
package com.braririo.coreAnalytics.modules.adjust.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The relativeUrl property is written under the JSON key actUrlTotal, not under its own name.
 */
data class AdjustCallbackParams (
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("bookingId")
    val bookingId: String,
    @SerializedName("cityId")
    val cityId: String,
    @SerializedName("bookingType")
    val bookingType: String,
    @SerializedName("actUrlTotal")
    val relativeUrl: String?
) : Serializable

/*
 * Pairs an event name with an optional Bundle of event items as one analytics payload, with Gson
 * keys matching the property names.
 */
package com.braririo.coreAnalytics.modules.firebase.models

import android.os.Bundle
import com.braririo.coreAnalytics.commons.models.base.BaseAnalyticsDataModel
import com.google.gson.annotations.SerializedName

data class FirebaseAnalyticsDataModel(
    @SerializedName("eventName")
    val eventName: String,
    @SerializedName("eventItems")
    val eventItems: Bundle?
) : BaseAnalyticsDataModel() {
    /**
     * Renders both fields for logging, so a missing Bundle prints as null.
     */
    override fun toString(): String {
        return "eventName=$eventName, eventItems=$eventItems"
    }
}

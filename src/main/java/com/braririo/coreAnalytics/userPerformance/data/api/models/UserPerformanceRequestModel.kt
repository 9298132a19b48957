/*
 * Holds the fields of a user performance request and maps them to JSON keys through Gson
 * annotations, adding a constant platform value. The nested Builder lets callers set each field
 * separately before building the model.
 */
package com.braririo.coreAnalytics.userPerformance.data.api.models

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName
import kotlin.properties.Delegates

data class UserPerformanceRequestModel(
    @SerializedName("token")
    val fcmToken: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("locale")
    val region: String,
    @SerializedName("date")
    val dateText: String,
    @SerializedName("version_app")
    val appVersionName: String
) : BaseRequestModel() {
    /**
     * Platform identifier sent with the request.
     */
    @SerializedName("platform")
    private val platform = "android"

    class Builder {
        /**
         * Each property uses Delegates.notNull, so reading one before it is assigned throws
         * IllegalStateException; build reads all five, so every one must be set first.
         */
        var fcmToken by Delegates.notNull<String>()
        var lang by Delegates.notNull<String>()
        var region by Delegates.notNull<String>()
        var dateText by Delegates.notNull<String>()
        var appVersionName by Delegates.notNull<String>()

        /**
         * Arguments are passed by position, so their order must match the constructor.
         */
        fun build() = UserPerformanceRequestModel(fcmToken, lang, region, dateText, appVersionName)
    }

}

/*
 * Carries the similar-activities request with its JSON keys, and offers a mutable Builder that
 * fills it in field by field.
 */
package com.braririo.coreActivities.modules.activities.data.api.models

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

import kotlin.properties.Delegates

data class ActivitySimilarRequest(
    @SerializedName("lang_similar")
    val languageDesired: String,
    @SerializedName("url")
    val slug: String,
    @SerializedName("id")
    val activityId: Int,
    @SerializedName("cityId")
    val cityId: Int
) : BaseRequestModel() {

    class Builder {

        /**
         * Reading this before it is assigned throws IllegalStateException, so build() fails unless
         * languageDesired was set.
         */
        var languageDesired: String by Delegates.notNull()
        /**
         * Unset fields default to an empty slug or zero ids, so a request may carry only a slug or
         * only ids.
         */
        var slug: String = ""
        var activityId: Int = 0
        var cityId: Int = 0

        fun build() = ActivitySimilarRequest(
            languageDesired = languageDesired,
            slug = slug,
            activityId = activityId,
            cityId = cityId
        )

    }

}

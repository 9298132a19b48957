/*
 * Maps one category entry read by Gson into nullable fields. Only count has a null default, so
 * Kotlin callers can construct an entry without passing it.
 */
package com.braririo.coreActivities.commons.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryResponseModel(
        @Expose @SerializedName("id") val id: Int?,
        @Expose @SerializedName("slug") val slug: String?,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("icon") val icon: String?,
        @Expose @SerializedName("priority") val priority: Int?,
        @Expose @SerializedName("isClickable") val isClickable: Boolean?,
        @Expose @SerializedName("count") val count: Int? = null
) : BaseResponseModel()

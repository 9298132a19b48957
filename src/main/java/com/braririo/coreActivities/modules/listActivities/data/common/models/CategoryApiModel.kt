/*
 * Parses one activity category from JSON, reading name, slug and icon from categoria_-prefixed
 * keys and the other fields from keys of the same name. count is optional and defaults to null
 * when the object is built in code.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import androidx.annotation.Keep
import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("categoria_nombre") val name: String,
    @SerializedName("categoria_slug") val slug: String,
    @SerializedName("categoria_imagen") val icon: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("enable") val isEnable: Boolean,
    @SerializedName("count") val count: Int? = null,
) : BaseResponseModel()

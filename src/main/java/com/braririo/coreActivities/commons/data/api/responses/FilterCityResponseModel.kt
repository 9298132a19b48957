/*
 * Holds one city option as Gson reads it, with identity, display name and a clickable flag, all
 * nullable so any key may be absent.
 */
package com.braririo.coreActivities.commons.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FilterCityResponseModel (
        @Expose @SerializedName("id") val id: Int?,
        @Expose @SerializedName("slug") val slug: String?,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("isClickable") val isClickable: Boolean?
) : BaseResponseModel()

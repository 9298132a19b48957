/*
 * Maps one service entry read by Gson. isEnable is filled from isActive or from isClickable and,
 * unlike the other fields, is a non-null Boolean.
 */
package com.braririo.coreActivities.commons.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceResponseModel(
        @Expose @SerializedName("id") val id: Int?,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("priority") val priority: Int?,
        @Expose @SerializedName(value = "isActive", alternate = ["isClickable"]) val isEnable: Boolean
) : BaseResponseModel()

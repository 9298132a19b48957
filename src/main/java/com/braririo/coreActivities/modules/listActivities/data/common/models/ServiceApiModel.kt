/*
 * Gson model for one service entry, built from the JSON keys named in its annotations.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * As a data class, two entries with equal id, name, priority and isEnable compare equal.
 */
data class ServiceApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("nombre")
    val name: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("isEnable")
    val isEnable: Boolean
) : BaseResponseModel()

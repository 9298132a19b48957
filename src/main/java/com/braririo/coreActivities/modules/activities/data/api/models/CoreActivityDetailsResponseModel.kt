package com.braririo.coreActivities.modules.activities.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "details" html block of an activity.
 */
data class CoreActivityDetailsResponseModel(
    @Expose @SerializedName("htmlInfo") val htmlInfo: String?,
    @Expose @SerializedName("cssLink") val cssLink: String?
) : BaseResponseModel()

/*
 * Holds one image entry of an activity as Gson reads it, with folder, file and title strings that
 * are each nullable.
 */
package com.braririo.coreActivities.commons.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActivityImageResponseModel(
        @Expose @SerializedName("folder") val folder: String?,
        @Expose @SerializedName("file") val file: String?,
        @Expose @SerializedName("title") val title: String?
) : BaseResponseModel()

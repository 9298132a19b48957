/*
 * Holds one activity image parsed from JSON, with each property bound to its key by
 * @SerializedName, and title may be absent.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import androidx.annotation.Keep
import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityImageApiModel(
    @SerializedName("folder") val folder: String,
    @SerializedName("file") val file: String,
    @SerializedName("title") val title: String?
) : BaseResponseModel()

/*
 * Gson model of an activity's cancellation policy and its stylesheet link; both are nullable, so
 * an absent key leaves null.
 */
package com.braririo.coreActivities.modules.activities.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreCancellationsResponseModel(
    @Expose @SerializedName("cancelPolicy") val cancelPolicy: String?,
    @Expose @SerializedName("cssLink") val cssLink: String?
) : BaseResponseModel()

/*
 * Gson model of a description sent in pieces: opening div, first and main description, closing div
 * and a stylesheet link. Every field is nullable, so missing keys stay null.
 */
package com.braririo.coreActivities.modules.activities.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreDescriptionHtmlResponseModel(
    @Expose @SerializedName("initDiv") val initDiv: String?,
    @Expose @SerializedName("firstDescription") val firstDescription: String?,
    @Expose @SerializedName("mainDescription") val mainDescription: String?,
    @Expose @SerializedName("endDiv") val endDiv: String?,
    @Expose @SerializedName("cssLink") val cssLink: String?
) : BaseResponseModel()

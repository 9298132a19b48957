/*
 * Request body model carrying two lists of activity URLs; only the first list has @Expose and a
 * serialized name, "list_activities".
 */
package com.braririo.old_core.modules.newsletter.data.api.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CampaignRequestModel (
    @Expose @SerializedName("list_activities") val urlActivitiesEndSlash: List<String>,
    val urlActivities: List<String>
) : CoreBaseModel()

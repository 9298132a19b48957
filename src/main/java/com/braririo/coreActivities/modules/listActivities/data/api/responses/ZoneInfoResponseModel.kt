/*
 * Describes one zone by id, name and slug, both inside a city's zones list and as the listing
 * response's zoneInfo; each field may be null.
 */
package com.braririo.coreActivities.modules.listActivities.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZoneInfoResponseModel(
    @Expose
    @SerializedName("zoneId")
    val zoneId: Int?,

    @Expose
    @SerializedName("zoneName")
    val zoneName: String?,

    @Expose
    @SerializedName("zoneSlug")
    val zoneSlug: String?,

    ) : BaseResponseModel()

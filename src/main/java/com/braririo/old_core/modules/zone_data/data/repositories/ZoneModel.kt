package com.braririo.old_core.modules.zone_data.data.repositories

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A zone (country or region) that groups cities. */
data class ZoneModel(
    @SerializedName("id") @Expose var id: Int = 0,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("zoneUrl") @Expose var zoneUrl: String? = null
) : CoreBaseModel()

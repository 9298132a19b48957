/*
 * Gson model of a transfer zone. Its related list holds further zones of this same type, so the
 * JSON can nest zones inside zones.
 */
package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key minAdvance fills minHoursToBook. That field and relatedZones are both declared nullable,
 * so callers must check them before use.
 */
class CoreTransferZoneModel(
        @SerializedName("id")
        @Expose
        val id: Int,
        @SerializedName("label")
        @Expose
        val label: String,
        @SerializedName("type")
        @Expose
        val type: String,
        @SerializedName("minAdvance")
        @Expose
        val minHoursToBook: Int?,
        @SerializedName("related")
        @Expose
        val relatedZones: List<CoreTransferZoneModel>?
) : CoreBaseModel()

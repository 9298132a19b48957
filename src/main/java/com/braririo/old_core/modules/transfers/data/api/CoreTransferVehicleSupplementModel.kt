/*
 * Gson data holder for one vehicle supplement read from JSON. Each property is bound to its key by
 * @SerializedName, and @Expose lets it through when exposure filtering is on.
 */
package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key amount fills amountPercent. start and end stay raw strings and are not parsed here.
 */
class CoreTransferVehicleSupplementModel(
        @SerializedName("kind")
        @Expose
        val kind:String,
        @SerializedName("label")
        @Expose
        val label:String,
        @SerializedName("amount")
        @Expose
        val amountPercent:Int,
        @SerializedName("start")
        @Expose
        val start:String,
        @SerializedName("end")
        @Expose
        val end:String
): CoreBaseModel()

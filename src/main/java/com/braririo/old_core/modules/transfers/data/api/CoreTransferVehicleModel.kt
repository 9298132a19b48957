package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A vehicle available between two zones, with its supplements. */
data class CoreTransferVehicleModel(
    @SerializedName("supplements") @Expose val supplements: List<CoreTransferVehicleSupplementModel> = emptyList()
) : CoreBaseModel()

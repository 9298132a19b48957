package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The transfer zones of a city. */
data class CoreTransferParentDetailsModel(
    @SerializedName("zones") @Expose val zones: List<CoreTransferZoneModel> = emptyList()
) : CoreBaseModel()

package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A vehicle available between two zones: its name, seats and price in the asked currency, with its supplements. */
data class CoreTransferVehicleModel(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("maxPeople") @Expose val maxPeople: Int = 0,
    @SerializedName("price") @Expose val price: Double = 0.0,
    @SerializedName("supplements") @Expose val supplements: List<CoreTransferVehicleSupplementModel> = emptyList()
) : CoreBaseModel()

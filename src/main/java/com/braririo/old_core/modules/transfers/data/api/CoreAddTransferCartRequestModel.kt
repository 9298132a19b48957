package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Adds one transfer leg to the cart: the chosen vehicle, the zones and the date. */
data class CoreAddTransferCartRequestModel(
    @SerializedName("vehicleId") @Expose val vehicleId: Int,
    @SerializedName("zoneFromId") @Expose val zoneFromId: Int,
    @SerializedName("zoneToId") @Expose val zoneToId: Int,
    @SerializedName("date") @Expose val dateText: String,
    @SerializedName("time") @Expose val timeText: String,
    @SerializedName("people") @Expose val people: Int,
    @SerializedName("currency") @Expose val currencyCode: String
) : CoreBaseModel()

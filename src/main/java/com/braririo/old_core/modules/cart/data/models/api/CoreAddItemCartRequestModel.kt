package com.braririo.old_core.modules.cart.data.models.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Añade a un carrito un producto
 */
data class CoreAddItemCartRequestModel(
    @SerializedName("activityId") @Expose val activityId: Int,
    @SerializedName("date") @Expose val dateText: String,
    @SerializedName("time") @Expose val timeText: String,
    @SerializedName("currency") @Expose val currencyCode: String,
    @SerializedName("rate") @Expose val rates: CoreRateModel
) : CoreBaseModel()

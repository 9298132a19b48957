package com.braririo.old_core.modules.cart.data.models.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The rate of an activity's day and time: the people types it is booked by, each with its price. */
data class CoreActivityRateModel(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("categories") @Expose val categories: List<CorePassengerTypeModel>
) : CoreBaseModel()

data class CorePassengerTypeModel(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("price") @Expose val price: Double
) : CoreBaseModel()

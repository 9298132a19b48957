/*
 * Gson request body that carries the date text, the time text and the passenger count.
 */
package com.braririo.old_core.modules.transfers.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value equality and copy. The JSON key paxes fills people.
 */
data class CoreVehiclesRequestModel(
        @SerializedName("date")
        @Expose
        val dateText: String,
        @SerializedName("time")
        @Expose
        val timeText: String,
        @SerializedName("paxes")
        @Expose
        val people: Int
) : CoreBaseModel()

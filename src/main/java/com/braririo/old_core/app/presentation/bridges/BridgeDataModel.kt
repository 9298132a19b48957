/*
 * Gson model for the web view status JSON, where the key status maps to step and date stays a
 * string.
 */
package com.braririo.old_core.app.presentation.bridges

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BridgeDataModel(
    @SerializedName("status")
    @Expose
    val step: Int,

    @SerializedName("date")
    @Expose
    val date: String
) : CoreBaseModel()

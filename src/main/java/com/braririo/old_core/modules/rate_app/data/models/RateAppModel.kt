/*
 * Gson data model carrying two integer counters, timesSessions and tryAgain, each bound by
 * @SerializedName to the JSON key of the same name.
 */
package com.braririo.old_core.modules.rate_app.data.models

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RateAppModel(
    @SerializedName("timesSessions")
    @Expose
    val timesSessions: Int,

    @SerializedName("tryAgain")
    @Expose
    val tryAgain: Int

) : CoreBaseModel()

/*
 * Gson-mapped single time slot in a day's schedule, with its quota and whether quota remains.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.api.models.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class BookingScheduleTimeResponseModel(
    @SerializedName("time")
    val timeText: String,
    @SerializedName("quota")
    val quota: Int,
    @SerializedName("quotaAvailable")
    val quotaAvailable: Boolean
): BaseResponseModel()

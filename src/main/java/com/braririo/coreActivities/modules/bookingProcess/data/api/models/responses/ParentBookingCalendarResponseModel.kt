/*
 * Top-level booking calendar for one activity, pairing the per-date schedule list with currency,
 * time zone and an hours flag.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.api.models.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class ParentBookingCalendarResponseModel(
    @SerializedName("activityId")
    val activityId: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("timeZone")
    val timeZone: String?,
    @SerializedName("hasHours")
    val hasHours: Boolean?,
    @SerializedName("schedule")
    val schedule: List<BookingScheduleResponseModel>?
): BaseResponseModel()

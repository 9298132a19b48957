/*
 * Groups a calendar's date schedules with activity details. Every field except schedule and
 * hasTime can be null, so callers must handle missing values.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class ParentBookingCalendarDataModel(
    val activityId: Int?,
    val currency: String?,
    val timeZone: String?,
    val hasHours: Boolean?,
    val schedule: List<BookingScheduleDataModel>,
    val hasTime: Boolean
): BaseDataModel()

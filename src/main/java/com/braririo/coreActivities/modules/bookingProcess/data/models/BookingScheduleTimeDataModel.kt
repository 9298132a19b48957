/*
 * Holds one mapped time slot: its display text, its people quota, whether that quota applies, and
 * whether a time is set.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class BookingScheduleTimeDataModel(
    val timeText: String,
    val quota: Int,
    val quotaAvailable: Boolean,
    val hasTime: Boolean): BaseDataModel()

/*
 * Holds one mapped booking date: its slots plus flags computed from the first slot, so callers
 * need no further derivation. Availability stays private.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.models

import com.braririo.core_base.data.models.BaseDataModel
import org.joda.time.LocalDate

data class BookingScheduleDataModel(
    val date: LocalDate,
    private val availability: Int,
    val times: List<BookingScheduleTimeDataModel>,
    val isAvailable: Boolean,
    val hasMaxPeople: Boolean,
    val maxPeopleAvailable: Int,
    val hasTime: Boolean,
    val firstTimeText: String): BaseDataModel()

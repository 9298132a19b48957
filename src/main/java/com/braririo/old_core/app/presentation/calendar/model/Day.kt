package com.braririo.old_core.app.presentation.calendar.model

import org.joda.time.LocalDate

/** A day shown in a calendar. */
data class Day(val localDate: LocalDate) {
    val yearNumber: Int get() = localDate.year
    val monthNumber: Int get() = localDate.monthOfYear
}

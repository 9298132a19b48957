package com.braririo.core_base.commons.date

import com.braririo.core_base.commons.NewCoreManager
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Interval
import org.joda.time.LocalDate

// Start of the day in the default time zone, to compare with DateTimes built the same way
val LocalDate.millis: Long
    get() = toDateTimeAtStartOfDay().millis

fun DateTime.getFirstDayOfMonth(): DateTime = dayOfMonth().withMinimumValue()

fun DateTime.getLastDayOfMonth(): DateTime = dayOfMonth().withMaximumValue()

fun Interval.daysBetween(): Int = Days.daysBetween(start, end).days

fun LocalDate.formatDateText(format: String): String =
    toString(format, NewCoreManager.languageUtils.getCurrentLocale())

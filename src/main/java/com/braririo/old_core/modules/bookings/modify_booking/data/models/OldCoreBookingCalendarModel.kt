/*
 * Keeps booking hours indexed by year, then month, then LocalDate, together with a UTC millis list
 * for each added day. getHours walks the three levels, and addIfNotExists rebuilds them as sorted
 * copies and replaces dateMap instead of mutating it.
 */
package com.braririo.old_core.modules.bookings.modify_booking.data.models

import com.braririo.old_core.app.commons.coreDateUtils
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.app.presentation.calendar.model.Day
import org.joda.time.LocalDate

class OldCoreBookingCalendarModel(
    private var dateMap: Map<Int, Map<Int, Map<LocalDate, List<String>>>> = emptyMap(),
    var allDaysMillis: List<Long> = emptyList()
) : CoreBaseModel() {
    /**
     * A missing year, month or date yields an empty list, because orEmpty is applied at each
     * level.
     */
    fun getHours(day: Day): List<String> =
        dateMap[day.yearNumber]
            .orEmpty()[day.monthNumber]
            .orEmpty()[day.localDate] ?: emptyList()

    fun getHours(date: LocalDate): List<String> =
        dateMap[date.year]
            .orEmpty()[date.monthOfYear]
            .orEmpty()[date] ?: emptyList()

    fun addIfNotExists(date: LocalDate, hour: String?) {
        val hours = getHours(date)
        // Dates that already hold hours are left unchanged, while a date stored with an empty list
        // passes this check again.
        if (hours.isEmpty()) {
            val yearMap = dateMap[date.year].orEmpty().toMutableMap()
            val monthMap = yearMap[date.monthOfYear].orEmpty().toMutableMap()
            // This is always empty here, so the stored list holds at most the one given hour.
            val hoursMap = monthMap[date].orEmpty().toMutableList()
            hour?.let {
                hoursMap.add(it)
            }
            monthMap += date to hoursMap.toList()
            yearMap += date.monthOfYear to monthMap.toSortedMap()
            // The sorted copies keep months and years in ascending key order when they are
            // iterated.
            dateMap += date.year to yearMap.toSortedMap()
            // Millis are appended in call order, not date order.
            allDaysMillis = allDaysMillis.plus(coreDateUtils.getMillisZoneUTC(date))
        }
    }
}

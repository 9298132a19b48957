/*
 * Turns a duration into localized text, choosing the helper by the given unit. A minute count is
 * shown as whole days, as hours with or without leftover minutes, or as plain minutes; an hour
 * count is printed directly.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import android.content.Context
import com.braririo.coreBase.R
import com.braririo.kosmo.string
import java.util.concurrent.TimeUnit

private fun mapToMinutesHoursDays(context: Context, duration: Int): String? =
    if (duration > 0) {
        val minutes = duration
        // toDays truncates, so 1500 minutes is 1 day and the remaining hour is not shown; any
        // count from 1440 upward takes the days branch.
        val days = TimeUnit.MINUTES.toDays(minutes.toLong()).toInt()

        if (days > 0)
        {
            context.string(R.string.time_in_days_without_decimals, days)
        }
        else{
            val hours = minutes / 60

            if (hours >= 1)
            {
                // For example, 90 minutes gives 1 hour with 30 left and uses the hours-and-minutes
                // text. 120 gives 2 with no remainder and uses the hours-only text.
                val minutesLeft = minutes % 60

                if (minutesLeft == 0)
                    context.string(R.string.time_in_hours_without_decimals, hours)
                else
                    context.string(R.string.time_in_hours_minutes, hours, minutesLeft)
            }
            else{
                context.string(R.string.time_in_minutes, minutes)
            }
        }
    } else null

/**
 * Zero hours still yields text and only negative counts give null, whereas on the minutes path
 * zero gives null.
 */
private fun mapToHours(context: Context, duration: Int): String? =
    if (duration >= 0) {
        context.string(R.string.time_in_hours_without_decimals, duration)
    } else null

/**
 * Text of a duration given in minutes or in hours; other units give null.
 */
class DurationFormatUiMapper(private val context: Context) {

    operator fun invoke(
        duration: Int,
        timeUnit: com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TimeUnit
    ): String? = when (timeUnit) {
        com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TimeUnit.MINUTES ->
            mapToMinutesHoursDays(context, duration)
        com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TimeUnit.HOURS ->
            mapToHours(context, duration)
        else -> null
    }
}

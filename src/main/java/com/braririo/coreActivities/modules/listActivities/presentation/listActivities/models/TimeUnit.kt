/*
 * Five time units, declared in ascending size from milliseconds to days.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

enum class TimeUnit {
    MILLIS,
    SECONDS,
    MINUTES,
    HOURS,
    DAYS
}

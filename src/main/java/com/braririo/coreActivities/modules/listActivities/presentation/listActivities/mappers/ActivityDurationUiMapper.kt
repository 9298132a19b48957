package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TimeUnit

/**
 * Text of an activity's duration in minutes; null when unknown.
 */
class ActivityDurationUiMapper(private val durationFormatUiMapper: DurationFormatUiMapper) {
    operator fun invoke(duration: Int?): String? =
        duration?.let { durationFormatUiMapper(it, TimeUnit.MINUTES) }
}

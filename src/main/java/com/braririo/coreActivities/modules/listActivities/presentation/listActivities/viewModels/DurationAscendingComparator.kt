/*
 * Sorts activities by duration, shortest first, using compareValues on the two durations. Two
 * equal durations compare as zero.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import kotlin.Comparator
import kotlin.comparisons.compareValues

internal class DurationAscendingComparator : Comparator<ParentActivityDomainModel> {
    override fun compare(p0: ParentActivityDomainModel, p1: ParentActivityDomainModel): Int {
        // Arguments are in natural order, so the result is ascending.
        return compareValues(p0.duration, p1.duration)
    }
}

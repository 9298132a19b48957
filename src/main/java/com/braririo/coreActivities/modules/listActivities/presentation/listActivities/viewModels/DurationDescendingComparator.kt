/*
 * Sorts activities by duration, longest first. It does this by passing the two durations to
 * compareValues in reversed order.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import kotlin.Comparator
import kotlin.comparisons.compareValues

internal class DurationDescendingComparator : Comparator<ParentActivityDomainModel> {
    override fun compare(p0: ParentActivityDomainModel, p1: ParentActivityDomainModel): Int {
        // Swapping p1 and p0 reverses the natural order. For example, durations 30 and 60 return a
        // positive value, so 60 comes first.
        return compareValues(p1.duration, p0.duration)
    }
}

/*
 * Sorts activities by popularity, most popular first. It does this by passing the two popularity
 * values to compareValues in swapped order.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import kotlin.Comparator
import kotlin.comparisons.compareValues

internal class PopularityDescendingComparator : Comparator<ParentActivityDomainModel> {
    override fun compare(p0: ParentActivityDomainModel, p1: ParentActivityDomainModel): Int {
        // Swapping p1 and p0 reverses the order. For example, popularity 10 versus 4 returns a
        // negative value, so 10 comes first.
        return compareValues(p1.popularity, p0.popularity)
    }
}

/*
 * Sorts activities by number of people, fewest first, using compareValues on numPeople. Two equal
 * counts compare as zero.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import kotlin.Comparator
import kotlin.comparisons.compareValues

internal class PeopleAscendingComparator : Comparator<ParentActivityDomainModel> {
    override fun compare(p0: ParentActivityDomainModel, p1: ParentActivityDomainModel): Int {
        // Arguments are in natural order, so the result is ascending.
        return compareValues(p0.numPeople, p1.numPeople)
    }
}

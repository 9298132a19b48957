/*
 * Orders activities in ascending order by distance to the user. Each distance is converted to
 * metres first, so kilometre and metre values compare on one scale. An activity with no distance
 * uses its popularity as its sort key instead.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.viewModels

import com.braririo.coreActivities.modules.listActivities.domain.models.ParentActivityDomainModel
import com.braririo.core_base.location.utils.DistanceType
import kotlin.Comparator
import kotlin.comparisons.compareValues

internal class DistanceSortComparator : Comparator<ParentActivityDomainModel> {

    override fun compare(o1: ParentActivityDomainModel, o2: ParentActivityDomainModel): Int {

        val compareA: Double = sortValue(o1)
        val compareB: Double = sortValue(o2)

        return compareValues(compareA, compareB)
    }

    /**
     * Returns the key that compare uses: metres when a distance exists, otherwise the activity's
     * popularity.
     */
    private fun sortValue(model: ParentActivityDomainModel): Double {

        return model.distanceToUser?.let { distance ->

            val distanceInM: Double = when (distance.type) {
                // The value is already in metres, so it is used unchanged.
                DistanceType.METERS -> distance.value
                // For example, 1.5 KM becomes 1500.0, so it sorts after a 900 METERS activity with
                // key 900.0.
                DistanceType.KM -> distance.value * 1000
            }

            // This return leaves sortValue directly, so the elvis fallback runs only when
            // distanceToUser is null.
            return distanceInM.toDouble()
        } ?: run {

            // If an activity does not have a distance, it is sorted by popularity
            return model.popularity.toDouble()
        }
    }
}

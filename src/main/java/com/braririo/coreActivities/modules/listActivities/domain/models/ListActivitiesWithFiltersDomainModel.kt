/*
 * Bundles a destination (city or zone), filter data and two activity lists, and derives values
 * from them. The count and distance checks both build on getAllActivities, which places main
 * activities ahead of close ones.
 */
package com.braririo.coreActivities.modules.listActivities.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel
import com.braririo.kosmo.isNotNull

data class ListActivitiesWithFiltersDomainModel(
    val cityInfo: CityInfoDomainModel?,
    val zoneInfo: ZoneInfoDomainModel?,
    val filter: FilterActivitiesDomainModel?,
    val activities: List<ParentActivityDomainModel>?,
    val closeActivities: List<ParentActivityDomainModel>?
) : BaseDomainModel(){

    /**
     * Uses the city name whenever cityInfo is set, and the zone name only when cityInfo is null.
     */
    fun getDestinationName(): String? {
        return cityInfo?.cityName?:zoneInfo?.zoneName
    }

    // Null when there are neither activities nor close activities
    fun getAllActivities(): List<ParentActivityDomainModel>? {
        // Returns null only when both lists are null or empty.
        return if(activities.isNullOrEmpty() && closeActivities.isNullOrEmpty()){
            null
        }else{
            // A null list counts as empty, so 2 activities with null closeActivities gives a list
            // of 2.
            listOf(
                activities ?: listOf(),
                closeActivities ?: listOf()
            ).flatten()
        }
    }

    /**
     * Example: 3 activities and 2 close activities give 5, and the null case gives 0.
     */
    fun getTotalActivities(): Int{
        return getAllActivities()?.size ?: 0
    }

    /**
     * Returns null rather than false when there are no activities at all.
     */
    fun anyActivityHasDistance(): Boolean? {
        return getAllActivities()?.any { it.distanceToUser.isNotNull() }
    }

}

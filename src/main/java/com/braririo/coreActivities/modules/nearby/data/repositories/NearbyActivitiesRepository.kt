/*
 * Contract for loading activities around a coordinate, in a given language, as a flow of data
 * models.
 */
package com.braririo.coreActivities.modules.nearby.data.repositories

import com.braririo.coreActivities.modules.listActivities.data.common.models.ParentActivityDataModel
import kotlinx.coroutines.flow.Flow

interface NearbyActivitiesRepository {
    fun getNearbyActivities(lang: String, latitude: Double, longitude: Double): Flow<List<ParentActivityDataModel>>
}

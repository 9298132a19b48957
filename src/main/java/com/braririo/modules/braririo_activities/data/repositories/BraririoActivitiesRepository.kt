package com.braririo.modules.braririo_activities.data.repositories

import com.braririo.old_core.modules.geofencing.domain.CoreCustomGeofenceModel

/**
 * The app's activities.
 */
class BraririoActivitiesRepository {

    /**
     * One ACTIVITY geofence for each ticket activity of the city with slug [citySlug].
     */
    fun getTicketActivitiesGeofences(citySlug: String): List<CoreCustomGeofenceModel> =
        TODO("no source of the ticket activities of a city in the tree yet")
}

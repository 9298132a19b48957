package com.braririo.old_core.modules.geofencing.domain

/**
 * Keeps the app's geofences and has them registered or removed in the background.
 */
interface CoreAbsGeofenceManager {
    fun setupCitiesGeofences()
    fun setupTicketActivitiesGeofences()
    fun addGeofence(geofence: CoreCustomGeofenceModel)
    fun removeAllGeofences()
    fun removeGeofences(ids: List<String>)
}

/*
 * Base of the service that reacts to geofence transitions. It holds the geofence that fired and
 * maps it, field by field, to the notification model.
 */
package com.braririo.old_core.modules.geofencing.presentation

import androidx.core.app.JobIntentService
import com.braririo.core_base.commons.notifications.models.CoreNotificationGeofenceModel
import com.braririo.old_core.modules.geofencing.domain.CoreCustomGeofenceModel

/**
 * Handles the geofence transitions; [braririoGeofence] is the saved geofence that fired.
 */
abstract class CoreAbsGeofenceTransitionsJobIntentService : JobIntentService() {

    var braririoGeofence: CoreCustomGeofenceModel? = null

    /**
     * Copies the id, texts, position, radius, name, url and image url. The type is not passed on.
     */
    fun buildNotificationGeofence(geofence: CoreCustomGeofenceModel) = CoreNotificationGeofenceModel(
        geofence.id,
        geofence.title,
        geofence.text,
        geofence.latitude,
        geofence.longitude,
        geofence.range,
        geofence.name,
        geofence.url,
        geofence.imageUrl
    )
}

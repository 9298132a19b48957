package com.braririo.coreActivities.modules.geofences.domain.useCases

import com.braririo.old_core.modules.geofencing.domain.CoreCustomGeofenceModel

/**
 * Registers the welcome geofence of the city whose activities are being listed.
 */
interface CoreAddGeofenceByCityUseCase {
    suspend operator fun invoke(geofence: CoreCustomGeofenceModel)
}

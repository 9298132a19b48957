package com.braririo.old_core.modules.geofencing.domain

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braririo.core_base.commons.logger
import com.braririo.modules.braririo_activities.data.repositories.BraririoActivitiesRepository

/**
 * Hands [geofenceManager] a geofence for every ticket activity of each city in [cities].
 */
abstract class CoreAbsSetupTicketActivitiesGeofencesWorkerImpl(
    context: Context,
    workerParams: WorkerParameters,
    private val geofenceManager: CoreAbsGeofenceManager
) : Worker(context, workerParams) {

    abstract val repository: BraririoActivitiesRepository

    /** City slugs whose ticket activities get a geofence. */
    abstract val cities: List<String>

    override fun doWork(): Result {
        return try {
            cities.forEach { city ->
                repository.getTicketActivitiesGeofences(city).forEach { geofenceManager.addGeofence(it) }
            }
            Result.success()
        } catch (exception: Exception) {
            logger.e(exception)
            Result.failure()
        }
    }
}

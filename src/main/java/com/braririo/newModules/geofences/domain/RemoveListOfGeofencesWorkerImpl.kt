/*
 * Work task that reads a string array of geofence request ids from its input and asks the
 * geofencing client to remove those geofences.
 */
package com.braririo.newModules.geofences.domain

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braririo.core_base.commons.logger
import com.google.android.gms.location.LocationServices

/**
 * Removes the geofences whose request ids come in the input data under [KEY_GEOFENCE_IDS].
 */
class RemoveListOfGeofencesWorkerImpl(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        const val KEY_GEOFENCE_IDS = "KEY_GEOFENCE_IDS"
    }

    override fun doWork(): Result {
        // A missing or empty array becomes an empty list, and in that case the client is not
        // called.
        val ids = inputData.getStringArray(KEY_GEOFENCE_IDS)?.toList().orEmpty()
        if (ids.isNotEmpty()) {
            LocationServices.getGeofencingClient(applicationContext)
                .removeGeofences(ids)
                .addOnFailureListener { logger.e(it) }
        }
        // Success is reported right away. The removal runs asynchronously, and a failure is only
        // logged.
        return Result.success()
    }
}

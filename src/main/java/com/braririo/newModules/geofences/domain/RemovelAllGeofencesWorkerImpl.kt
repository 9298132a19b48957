/*
 * Work task that clears geofences through GeofenceBroadcastReceiver's pending intent, which
 * removes every geofence registered with that intent.
 */
package com.braririo.newModules.geofences.domain

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braririo.core_base.commons.logger
import com.braririo.newModules.geofences.presentation.GeofenceBroadcastReceiver
import com.google.android.gms.location.LocationServices

/**
 * Removes every geofence registered by the app.
 */
class RemovelAllGeofencesWorkerImpl(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        LocationServices.getGeofencingClient(applicationContext)
            .removeGeofences(GeofenceBroadcastReceiver.buildPendingIntent(applicationContext))
            .addOnFailureListener { logger.e(it) }
        // Returns success without waiting for the removal, and failures only reach the log.
        return Result.success()
    }
}

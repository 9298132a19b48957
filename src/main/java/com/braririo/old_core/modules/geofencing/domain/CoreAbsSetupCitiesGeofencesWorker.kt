package com.braririo.old_core.modules.geofencing.domain

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Builds the city's welcome geofence and hands it to [geofenceManager]; subclasses do the work.
 */
abstract class CoreAbsSetupCitiesGeofencesWorker(
    context: Context,
    workerParams: WorkerParameters,
    protected val geofenceManager: CoreAbsGeofenceManager
) : Worker(context, workerParams)

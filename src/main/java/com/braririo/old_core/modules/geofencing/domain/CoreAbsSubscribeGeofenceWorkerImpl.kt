/*
 * Reads a geofence id from the input data and loads that geofence from the old shared preferences.
 * It registers the geofence with the Play services geofencing client as a never-expiring circle
 * that fires on enter only, and blocks the worker thread until the task ends. A geofence missing
 * from storage, or a failed task, ends the work as failed. The pending intent that receives the
 * transitions comes from the subclass.
 */
package com.braririo.old_core.modules.geofencing.domain

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braririo.core_base.commons.logger
import com.braririo.old_core.app.CoreManager
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks

/**
 * Registers with the geofencing client the saved geofence whose id comes in the input data under
 * [KEY_CITY_ID], through the pending intent that subclasses build.
 */
abstract class CoreAbsSubscribeGeofenceWorkerImpl(
    protected val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        const val KEY_CITY_ID = "KEY_CITY_ID"
    }

    abstract fun buildPendingIntent(cityId: Int, cityName: String, cityUrl: String): PendingIntent

    @SuppressLint("MissingPermission")
    override fun doWork(): Result {
        // Without the key the id defaults to 0, so the lookup uses "0". Ids are stored and looked
        // up as strings.
        val geofence = CoreManager.oldSharedPreferences.getGeofence(inputData.getInt(KEY_CITY_ID, 0).toString())
            ?: return Result.failure()
        // INITIAL_TRIGGER_ENTER also fires at once if the device is already inside the circle when
        // it is added.
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(
                Geofence.Builder()
                    .setRequestId(geofence.id.toString())
                    .setCircularRegion(geofence.latitude, geofence.longitude, geofence.range)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
            )
            .build()
        return try {
            // Tasks.await blocks, which is allowed here because doWork runs off the main thread. A
            // failed task throws and is caught below.
            Tasks.await(
                LocationServices.getGeofencingClient(context)
                    .addGeofences(request, buildPendingIntent(geofence.id, geofence.name, geofence.url))
            )
            Result.success()
        } catch (exception: Exception) {
            logger.e(exception)
            Result.failure()
        }
    }
}

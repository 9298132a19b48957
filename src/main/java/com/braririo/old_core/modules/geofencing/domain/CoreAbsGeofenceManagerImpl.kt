/*
 * Turns the manager's calls into WorkManager jobs whose requests come from the subclass's
 * builders. addGeofence first saves the geofence in the old shared preferences, then enqueues a
 * subscribe job unique to that geofence's id, so adding the same id again replaces a pending job.
 * Both setup jobs use KEEP, so a second setup call is dropped while the first is still pending or
 * running. Removing listed ids is plain, non-unique work that carries the ids in its input data.
 */
package com.braririo.old_core.modules.geofencing.domain

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braririo.newModules.geofences.domain.RemoveListOfGeofencesWorkerImpl
import com.braririo.old_core.app.CoreManager

/**
 * Saves each geofence it is handed, so that the subscribe worker and the transitions service can
 * read it by its request id, and enqueues the work that sets up, registers and removes geofences.
 * Subclasses say which workers do it.
 */
abstract class CoreAbsGeofenceManagerImpl(private val context: Context) : CoreAbsGeofenceManager {

    /**
     * Unique work names. The subscribe name gets the geofence id appended, e.g.
     * "subscribe_geofence_12" for id 12.
     */
    companion object {
        const val WORK_SETUP_CITIES_GEOFENCES = "setup_cities_geofences"
        const val WORK_SETUP_TICKET_ACTIVITIES_GEOFENCES = "setup_ticket_activities_geofences"
        const val WORK_SUBSCRIBE_GEOFENCE = "subscribe_geofence_"
        const val WORK_REMOVE_ALL_GEOFENCES = "remove_all_geofences"
    }

    abstract fun buildSetupCitiesGeofenceWorkRequest(): OneTimeWorkRequest.Builder
    abstract fun buildSetupTicketActivitiesGeofenceWorkRequest(): OneTimeWorkRequest.Builder
    abstract fun buildSubscribeGeofenceWorker(cityId: Int): OneTimeWorkRequest.Builder
    abstract fun buildRemoveAllGeofenceWorker(): OneTimeWorkRequest.Builder
    abstract fun buildRemoveListOfGeofencesWorker(): OneTimeWorkRequest.Builder

    /**
     * A getter, so the instance is looked up from the given context on each access.
     */
    private val workManager get() = WorkManager.getInstance(context)

    override fun setupCitiesGeofences() {
        workManager.enqueueUniqueWork(WORK_SETUP_CITIES_GEOFENCES, ExistingWorkPolicy.KEEP, buildSetupCitiesGeofenceWorkRequest().build())
    }

    override fun setupTicketActivitiesGeofences() {
        workManager.enqueueUniqueWork(WORK_SETUP_TICKET_ACTIVITIES_GEOFENCES, ExistingWorkPolicy.KEEP, buildSetupTicketActivitiesGeofenceWorkRequest().build())
    }

    override fun addGeofence(geofence: CoreCustomGeofenceModel) {
        // Saved before enqueuing, so the subscribe worker, which looks the geofence up by its id,
        // finds it when it runs.
        CoreManager.oldSharedPreferences.saveGeofence(geofence)
        workManager.enqueueUniqueWork(WORK_SUBSCRIBE_GEOFENCE + geofence.id, ExistingWorkPolicy.REPLACE, buildSubscribeGeofenceWorker(geofence.id).build())
    }

    override fun removeAllGeofences() {
        workManager.enqueueUniqueWork(WORK_REMOVE_ALL_GEOFENCES, ExistingWorkPolicy.REPLACE, buildRemoveAllGeofenceWorker().build())
    }

    override fun removeGeofences(ids: List<String>) {
        // An empty list still enqueues a job, carrying an empty array.
        val input = Data.Builder().putStringArray(RemoveListOfGeofencesWorkerImpl.KEY_GEOFENCE_IDS, ids.toTypedArray()).build()
        workManager.enqueue(buildRemoveListOfGeofencesWorker().setInputData(input).build())
    }
}

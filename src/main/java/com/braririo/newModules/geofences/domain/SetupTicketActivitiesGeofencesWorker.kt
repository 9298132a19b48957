/*
 * Configures the core ticket-activities geofence worker with a newly created activities repository
 * and a fixed list of city slugs. All other behaviour is inherited.
 */
package com.braririo.newModules.geofences.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.modules.braririo_activities.data.repositories.BraririoActivitiesRepository
import com.braririo.old_core.modules.geofencing.domain.CoreAbsSetupTicketActivitiesGeofencesWorkerImpl
import javax.inject.Inject

class SetupTicketActivitiesGeofencesWorker @Inject constructor(context: Context, workerParams: WorkerParameters):
    CoreAbsSetupTicketActivitiesGeofencesWorkerImpl(context, workerParams, com.braririo.app.commons.geofenceManager) {

    override val repository: BraririoActivitiesRepository = BraririoActivitiesRepository()

    /**
     * A hard-coded list that is the same on every run and is not read from resources.
     */
    override val cities = listOf<String>("londres", "roma", "paris", "nueva-york", "madrid")

}

/*
 * Supplies the core geofence manager with WorkManager request builders that target this module's
 * worker classes. Each override returns an unbuilt OneTimeWorkRequest.Builder, leaving the build
 * and any further configuration to the caller. Only the subscribe request carries input data or a
 * tag; the others start their worker with no arguments.
 */
package com.braririo.newModules.geofences.domain

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.braririo.newModules.geofences.domain.SubscribeGeofenceWorkerImpl.Companion.KEY_CITY_ID
import com.braririo.old_core.modules.geofencing.domain.CoreAbsGeofenceManagerImpl

class GeofenceManagerImpl(context: Context):CoreAbsGeofenceManagerImpl(context){

    override fun buildSetupCitiesGeofenceWorkRequest(): OneTimeWorkRequest.Builder {
        return OneTimeWorkRequest.Builder(SetupCitiesGeofencesWorker::class.java)
    }

    override fun buildSetupTicketActivitiesGeofenceWorkRequest(): OneTimeWorkRequest.Builder {
        return OneTimeWorkRequest.Builder(SetupTicketActivitiesGeofencesWorker::class.java)
    }

    /**
     * Passes the city id to the worker as input data under KEY_CITY_ID, and also tags the request
     * with the id as text. For example, city 42 gives the tag "42", so WorkManager can look up or
     * cancel that city's request by tag.
     */
    override fun buildSubscribeGeofenceWorker(cityId:Int): OneTimeWorkRequest.Builder {
        return OneTimeWorkRequest.Builder(SubscribeGeofenceWorkerImpl::class.java)
            .setInputData(Data.Builder().putInt(KEY_CITY_ID,cityId).build())
            .addTag(cityId.toString())

    }

    override fun buildRemoveAllGeofenceWorker(): OneTimeWorkRequest.Builder {
        return OneTimeWorkRequest.Builder(RemovelAllGeofencesWorkerImpl::class.java)
    }

    override fun buildRemoveListOfGeofencesWorker(): OneTimeWorkRequest.Builder {
        return OneTimeWorkRequest.Builder(RemoveListOfGeofencesWorkerImpl::class.java)
    }

}

/*
 * Subscribe-geofence worker. The only part defined here is the PendingIntent through which
 * geofence events reach GeofenceBroadcastReceiver.
 */
package com.braririo.newModules.geofences.domain

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.WorkerParameters
import com.braririo.newModules.geofences.presentation.GeofenceBroadcastReceiver
import com.braririo.old_core.modules.geofencing.domain.CoreAbsSubscribeGeofenceWorkerImpl

class SubscribeGeofenceWorkerImpl(context: Context, workerParams: WorkerParameters): CoreAbsSubscribeGeofenceWorkerImpl(context, workerParams){

    companion object {
        /**
         * Input-data key under which GeofenceManagerImpl passes the city id to this worker.
         */
        const val KEY_CITY_ID = "KEY_CITY_ID"
    }

    override fun buildPendingIntent(cityId:Int, cityName: String, cityUrl: String): PendingIntent {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        // From API 31, PendingIntent needs an explicit mutability flag, and mutable lets the
        // system add geofencing event extras. Because the request code is always 0 and no extras
        // are set, cityId, cityName and cityUrl are not carried, and every call updates the same
        // PendingIntent.
        return if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.S){
            PendingIntent.getBroadcast(context,0,intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        else{
            PendingIntent.getBroadcast(context,0,intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }


}

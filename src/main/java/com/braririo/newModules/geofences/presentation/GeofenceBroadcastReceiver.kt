/*
 * Acts as the target that geofence transitions are delivered to. buildPendingIntent creates the
 * broadcast PendingIntent that points at this receiver, and every broadcast that arrives is passed
 * on unchanged to GeofenceTransitionsJobIntentServiceImpl.enqueueWork.
 */
package com.braririo.newModules.geofences.presentation

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Receives the geofence transitions and hands them to the transitions service.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /** The pending intent the geofences are registered with. */
        fun buildPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            // From Android 12 (S) a PendingIntent must declare its mutability, so this one is made
            // mutable and the system can fill in the transition extras. FLAG_UPDATE_CURRENT reuses
            // the single intent with request code 0 and refreshes its extras rather than creating
            // another one.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            return PendingIntent.getBroadcast(context, 0, intent, flags)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        GeofenceTransitionsJobIntentServiceImpl.enqueueWork(context, intent)
    }
}

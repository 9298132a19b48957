/*
 * Answers Play services' location and geofencing calls from LocationStandIn with tasks that have
 * already succeeded, without the location-permission checks the real clients make.
 */
package com.braririo.stubs.gms

import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// Robolectric shadows (robolectric.properties) that route Google Play services' location calls to
// LocationStandIn.

@Implements(value = FusedLocationProviderClient::class, isInAndroidSdk = false)
class ShadowFusedLocationProviderClient {

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        // The request is ignored: updates come now and on each moveTo, not at its interval as with
        // the real client.
        val on = looper ?: Looper.getMainLooper()
        LocationStandIn.callbacks[callback] = on
        LocationStandIn.deliver(callback, on)
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        LocationStandIn.callbacks.remove(callback)
        return Tasks.forResult(null)
    }

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(LocationStandIn.location)
}

@Implements(value = GeofencingClient::class, isInAndroidSdk = false)
class ShadowGeofencingClient {

    @Implementation
    fun addGeofences(request: GeofencingRequest, pendingIntent: PendingIntent): Task<Void?> {
        LocationStandIn.addGeofences(request.geofences, pendingIntent)
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeGeofences(requestIds: List<String>): Task<Void?> {
        LocationStandIn.removeGeofences { it.key in requestIds }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeGeofences(pendingIntent: PendingIntent): Task<Void?> {
        LocationStandIn.removeGeofences { it.value.second == pendingIntent }
        return Tasks.forResult(null)
    }
}

@Implements(value = GeofencingEvent::class, isInAndroidSdk = false)
class ShadowGeofencingEvent {
    companion object {
        @JvmStatic
        @Implementation
        fun fromIntent(intent: Intent): GeofencingEvent? = LocationStandIn.eventOf(intent)
    }
}

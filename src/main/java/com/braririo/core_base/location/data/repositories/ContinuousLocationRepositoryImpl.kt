/*
 * Streams periodic device locations from the fused location provider into the base repository's
 * flow and channel. startLocationChannel builds a callback, registers it for updates on the main
 * looper, and passes each fix through updateLocation, which forwards only fixes at least
 * MIN_METERS away that are not at 0,0 on to sendLocation. removeLocation unregisters that same
 * callback, so it has no effect until startLocationChannel has stored one.
 */
package com.braririo.core_base.location.data.repositories

import android.content.Context
import android.os.Looper
import com.braririo.core_base.location.data.repository.AbsBaseLocationRepositoryImpl
import com.braririo.core_base.location.domain.repositories.ContinuousLocationRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ContinuousLocationRepositoryImpl @Inject constructor(private val context: Context) :
    AbsBaseLocationRepositoryImpl<FusedLocationProviderClient>(), ContinuousLocationRepository {

    private var locationCallback: LocationCallback? = null

    protected fun startLocationChannel() {
        CoroutineScope(Dispatchers.IO).launch {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    locationResult.lastLocation?.let { location ->
                        updateLocation(location.latitude, location.longitude) { sendLocation(it) }
                    }
                }
            }
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context).apply {
                requestLocationUpdates(
                    locationRequest,
                    locationCallback!!,
                    Looper.getMainLooper()
                ).addOnFailureListener {
                    // A failed registration publishes null, so collectors learn that no location
                    // will arrive.
                    sendLocation(null)
                }
            }
        }
    }

    override fun removeLocation() {
        // Returns early when no callback exists yet, because no updates were requested.
        fusedLocationClient?.removeLocationUpdates(locationCallback ?: return)
    }

    private val locationRequest = LocationRequest.create().apply {
        // DEFAULT_INTERVAL is 15*60*1000*2 ms, which is 30 minutes, while the fastest allowed rate
        // is 5 minutes.
        interval = DEFAULT_INTERVAL
        fastestInterval = DEFAULT_FASTEST_INTERVAL
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    }
}

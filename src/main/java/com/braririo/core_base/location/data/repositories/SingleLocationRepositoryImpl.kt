/*
 * Gets a one-off location reading from the fused location provider at balanced power accuracy and
 * hands it to the base class. Each restartLocation call first cancels the previous request's
 * token, then starts a new request with a fresh CancellationTokenSource, and removeLocation
 * cancels the current one.
 */
package com.braririo.core_base.location.data.repositories

import android.annotation.SuppressLint
import android.content.Context
import com.braririo.core_base.location.data.repository.AbsBaseLocationRepositoryImpl
import com.braririo.core_base.location.domain.repositories.SingleLocationRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

// Asks once for the current location; a missing permission or failure sends null
open class SingleLocationRepositoryImpl @Inject constructor(@ApplicationContext private val context: Context) :
    AbsBaseLocationRepositoryImpl<FusedLocationProviderClient>(), SingleLocationRepository {

    /**
     * Holds the source of the latest request only; each restart replaces it.
     */
    private var cancellationTokenSource: CancellationTokenSource? = null

    @SuppressLint("MissingPermission")
    override fun restartLocation() {
        removeLocation()
        // The source is stored before the request starts, so removeLocation can cancel the request
        // while it is still running.
        val tokenSource = CancellationTokenSource().also { cancellationTokenSource = it }
        try {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context).apply {
                // A success with a null location also sends null; a real location goes through
                // updateLocation, whose callback sends the new location on.
                getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, tokenSource.token)
                    .addOnSuccessListener { location ->
                        location?.let { updateLocation(it.latitude, it.longitude) { newLocation -> sendLocation(newLocation) } }
                            ?: sendLocation(null)
                    }
                    .addOnFailureListener { sendLocation(null) }
            }
        } catch (e: SecurityException) {
            sendLocation(null)
        }
    }

    override fun removeLocation() {
        cancellationTokenSource?.cancel()
    }
}

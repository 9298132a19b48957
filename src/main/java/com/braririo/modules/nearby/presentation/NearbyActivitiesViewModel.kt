/*
 * Subscribes to fused location updates and hands each result to the core view model's
 * initCollectLocation. initCallbackLocation starts the updates and onCleared stops them. Both use
 * the same callback object, so at most one subscription from this view model is live.
 */
package com.braririo.modules.nearby.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.braririo.activities.modules.nearby.domain.GetNearbyActivitiesUseCase
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivityRelatedUiMapper
import com.braririo.coreActivities.modules.nearby.presentation.CoreNearbyActivitiesViewModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The nearby activities around the device's location, which the fused location client reports.
 */
@HiltViewModel
class NearbyActivitiesViewModel @Inject constructor(
    getNearbyActivitiesUseCase: GetNearbyActivitiesUseCase,
    activityUiMapper: ActivityRelatedUiMapper
) : CoreNearbyActivitiesViewModel(getNearbyActivitiesUseCase, activityUiMapper) {

    private val locationCallback = object : LocationCallback() {
        // Passes the batch's most recent fix, lastLocation.
        override fun onLocationResult(locationResult: LocationResult) = initCollectLocation(locationResult.lastLocation)
    }

    private val locationRequest = LocationRequest.create().apply {
        interval = DEFAULT_INTERVAL
        fastestInterval = DEFAULT_FASTEST_INTERVAL
        // Balanced-power accuracy, at the base's default interval and fastest interval.
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    }

    @SuppressLint("MissingPermission")
    override fun initCallbackLocation(context: Context) {
        // Drops any earlier subscription first, so a repeated call leaves only one callback
        // registered.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context).apply {
            // Updates are delivered on the main looper.
            requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    override fun onCleared() {
        // Stops updates before clearing, so the client stops calling back into this cleared view
        // model.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        super.onCleared()
    }
}

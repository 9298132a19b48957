package com.braririo.old_core.modules.location.data

import android.location.Location

/** A point; NaN coordinates mean an unknown location. */
data class CoreLocationModel(val latitude: Double, val longitude: Double) {

    fun isValidLocation(): Boolean = !latitude.isNaN() && !longitude.isNaN()

    fun isInvalidLocation(): Boolean = !isValidLocation()

    /** Distance in metres to the given point, or null when either point is unknown. */
    fun getDistance(latitude: Double, longitude: Double): Float? {
        if (isInvalidLocation() || latitude.isNaN() || longitude.isNaN()) return null
        val result = FloatArray(1)
        Location.distanceBetween(this.latitude, this.longitude, latitude, longitude, result)
        return result[0]
    }
}

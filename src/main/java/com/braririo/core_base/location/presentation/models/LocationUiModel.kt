/*
 * Holds a latitude/longitude pair for the presentation layer and measures distance from it to
 * another point through getDistanceBetween.
 */
package com.braririo.core_base.location.presentation.models

import com.braririo.core_base.commons.extensions.getDistanceBetween
import com.braririo.core_base.presentation.models.BaseUiModel

data class LocationUiModel(val latitude: Double = 0.0, val longitude: Double = 0.0) : BaseUiModel() {

    fun distanceTo(endLat:Double, endLong:Double): Double {
        // This point is passed as the start and the arguments as the end.
        return getDistanceBetween(
            latitude,
            longitude,
            endLat,
            endLong)
    }

}

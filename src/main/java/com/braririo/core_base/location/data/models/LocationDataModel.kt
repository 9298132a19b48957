package com.braririo.core_base.location.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class LocationDataModel(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : BaseDataModel() {

    /**
     * Método para saber si la localización es inválida
     */
    fun isInvalidLocation(): Boolean {
        // (0,0) is the default value, so an unset location counts as invalid, and so does a real
        // fix at exactly 0,0.
        return latitude == 0.0 && longitude == 0.0
    }
}

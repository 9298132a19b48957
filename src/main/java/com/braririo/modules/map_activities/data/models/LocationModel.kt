/*
 * Holds a latitude/longitude pair serialised with Gson, where 0.0,0.0 stands for an absent
 * location. getDistance uses the Android Location API to measure from a user position, and it
 * returns null when either point is absent.
 */
package com.braririo.modules.map_activities.data.models

import android.location.Location
import com.braririo.app.data.models.BaseModel
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Null coordinates become 0.0, so passing null for both ends up as the absent location.
 */
class LocationModel(latitude: Double?, longitude: Double?) : BaseModel() {

    @Expose
    @SerializedName("latitude")
    var latitude: Double = latitude ?: 0.0

    @Expose
    @SerializedName("longitude")
    var longitude: Double = longitude ?: 0.0

    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }

    /** Calcula la distancia desde un punto de coordenadas concreto hasta el punto actual */
    fun getDistance(userLat: Double, userLng: Double): Double? {

        if ((this.latitude == 0.0 && this.longitude == 0.0) || (userLat == 0.0 && userLng == 0.0)) return null

        val locationA = Location("device")
        locationA.latitude = userLat
        locationA.longitude = userLng

        val locationB = Location("model")
        locationB.latitude = this.latitude
        locationB.longitude = this.longitude

        // distanceTo gives metres as a Float. For example, points about 1 km apart yield roughly
        // 1000.0.
        return locationA.distanceTo(locationB).toDouble()
    }

    val isInvalidLocation: Boolean
        get() {
            return latitude == 0.0 && longitude == 0.0
        }
}

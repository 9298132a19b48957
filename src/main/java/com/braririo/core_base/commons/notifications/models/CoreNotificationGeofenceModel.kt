/*
 * Carries a geofence notification's city id, texts, lat/lng point, radio, name, url and img, all
 * marked @Expose so Gson's expose-only mode keeps them.
 */
package com.braririo.core_base.commons.notifications.models

import com.braririo.core_base.commons.models.AbsBaseModel
import com.google.gson.annotations.Expose

data class CoreNotificationGeofenceModel(
    @Expose val cityId: Int,
    @Expose val title : String,
    @Expose val body: String,
    @Expose val lat: Double,
    @Expose val lng: Double,
    @Expose val radio: Float,
    @Expose val name: String,
    @Expose val url : String,
    @Expose val img: String
): AbsBaseModel()

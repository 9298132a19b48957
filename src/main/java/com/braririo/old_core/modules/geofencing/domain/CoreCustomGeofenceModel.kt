package com.braririo.old_core.modules.geofencing.domain

import com.braririo.old_core.app.data.models.CoreBaseModel

/**
 * A circular area (radius [range] in metres) that shows a notification when the user enters it.
 * [type] is a BraririoGeofenceType value.
 */
data class CoreCustomGeofenceModel(
    val id: Int,
    val title: String,
    val text: String,
    val name: String,
    val url: String,
    val imageUrl: String,
    val latitude: Double,
    val longitude: Double,
    val range: Float,
    val type: Int
) : CoreBaseModel()

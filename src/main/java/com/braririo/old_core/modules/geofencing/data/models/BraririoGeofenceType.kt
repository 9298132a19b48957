package com.braririo.old_core.modules.geofencing.data.models

/** Kind of a geofence; [value] is stored in the geofence data. */
enum class BraririoGeofenceType(val value: Int) {
    WELCOME_CITY(0),
    ACTIVITY(1)
}

package com.braririo.newModules.geofences.presentation

import com.braririo.coreActivities.commons.notifications.CoreAbsGeofenceTransitionsJobIntentServiceImpl

/** The geofence transitions service base of the app's notifications. */
typealias CoreAbsGeofenceTransitionsJobIntentService = CoreAbsGeofenceTransitionsJobIntentServiceImpl

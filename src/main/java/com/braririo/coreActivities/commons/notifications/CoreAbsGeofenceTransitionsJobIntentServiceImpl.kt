package com.braririo.coreActivities.commons.notifications

import android.content.Context
import android.content.Intent
import com.braririo.coreBase.R
import com.braririo.coreNotifications.core.CoreNotificationView
import com.braririo.coreNotifications.core.models.CoreNotificationModel
import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.notifications.models.CoreNotificationGeofenceModel
import com.braririo.kosmo.string
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.modules.geofencing.data.models.BraririoGeofenceType
import com.braririo.old_core.modules.geofencing.presentation.CoreAbsGeofenceTransitionsJobIntentService
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

/**
 * This class is responsible for handling geofences functionality
 */
abstract class CoreAbsGeofenceTransitionsJobIntentServiceImpl : CoreAbsGeofenceTransitionsJobIntentService() {

    /**
     * Reads the geofence that fired and, on entering or dwelling, shows the notification matching
     * its saved type.
     */
    override fun onHandleWork(intent: Intent) {
        val info = "onHandleWork geofenceTransitionsJob"
        logger?.i(info)

        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        logger?.i("geofencingEvent=$geofencingEvent")

        // fromIntent returns null when the intent carries no geofencing data, so there is nothing
        // to handle.
        if (geofencingEvent == null) return

        geofencingEvent.triggeringGeofences?.let {
            // Only the last triggering geofence is used. last() throws on an empty list.
            val savedGeofence = CoreManager.oldSharedPreferences.getGeofence(it.last().requestId)
            // The saved geofence is stored and its notification time updated before the error
            // check, so this also runs for events that report an error.
            this@CoreAbsGeofenceTransitionsJobIntentServiceImpl.braririoGeofence = savedGeofence
            braririoGeofence?.let {
                CoreManager.oldSharedPreferences.plusTimeShowNotificationGeofence(it)
            }

            // Test that there are no errors.
            if (geofencingEvent.hasError()) {
                logger.e(Throwable("Geofencing event error code ${geofencingEvent.errorCode}"))
                return
            }
            handleEvent(geofencingEvent, intent)
        }
    }

    private fun handleEvent(geofenceEvent: GeofencingEvent, intent: Intent) {
        logger.d("handleEvent geofenceEvent=$geofenceEvent and now braririoGeofence=$braririoGeofence")

        braririoGeofence?.let { geofence ->
            logger.d("geofenceEvent.transition = ${geofenceEvent.geofenceTransition}")
            // Exit transitions are ignored, and no notification is shown for them.
            if (geofenceEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                logger.i("geofenceEvent.type = ${geofence.type}")
                // Geofence types other than welcome city and activity show no notification.
                when (geofence.type) {
                    BraririoGeofenceType.WELCOME_CITY.value -> handleWelcomeCityNotification(buildNotificationGeofence(geofence))
                    BraririoGeofenceType.ACTIVITY.value -> handleTicketActivityNotification(buildNotificationGeofence(geofence))
                }
            }
        }
    }

    private fun handleWelcomeCityNotification(notificationGeofence: CoreNotificationGeofenceModel) {
        logger.i("handleWelcomeCityNotification with notificationGeofence=${notificationGeofence}")

        // The img, title and body keys are passed to the factory. The welcome notification takes
        // its title and body straight from the saved geofence.
        val data = HashMap<String, String>()
        data["img"] = notificationGeofence.img
        data["title"] = notificationGeofence.title
        data["body"] = notificationGeofence.body

        logger?.d("Show Geofence notification with title=${notificationGeofence.title}")

        val notificationEventStart = CoreNotificationView(baseContext)
        val notificationModel = buildNotificationModelFromGeofencingFactory(baseContext, data, notificationGeofence)

        notificationEventStart.show(notificationModel)
    }

    private fun handleTicketActivityNotification(notificationGeofence: CoreNotificationGeofenceModel) {
        val data = HashMap<String, String>()
        data["img"] = notificationGeofence.img
        // Unlike the welcome notification, the title and body come from string resources, with the
        // geofence name inserted into the title.
        data["title"] = baseContext.string(R.string.notification_title_ticket_activity_geofence, notificationGeofence.name)
        data["body"] = baseContext.string(R.string.notification_body_ticket_activity_geofence)

        val notificationEventStart = CoreNotificationView(baseContext)
        val notificationModel = buildNotificationModelFromGeofencingFactory(baseContext, data, notificationGeofence)

        notificationEventStart.show(notificationModel)
    }

    /**
     * Subclasses decide how the notification data and geofence become the model that is shown.
     */
    abstract fun buildNotificationModelFromGeofencingFactory(baseContext: Context, notificationData: HashMap<String, String>, notificationGeofence: CoreNotificationGeofenceModel): CoreNotificationModel?

}

/*
 * Job-based service that turns geofence transitions into notification models. Hilt injects the
 * welcome-city notification builder, and the inherited model-building hook delegates to that
 * builder. Work reaches the service through the static enqueueWork helper.
 */
package com.braririo.newModules.geofences.presentation

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.braririo.coreNotifications.core.models.CoreNotificationModel
import com.braririo.core_base.commons.notifications.models.CoreNotificationGeofenceModel
import com.braririo.notifications.features.WelcomeCityNotificationBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint(CoreAbsGeofenceTransitionsJobIntentService::class)
class GeofenceTransitionsJobIntentServiceImpl : Hilt_GeofenceTransitionsJobIntentServiceImpl() {

    companion object {

        /**
         * JobIntentService groups work by job id, so 5000 must stay the same for every enqueue to
         * this service class.
         */
        fun enqueueWork(context: Context, intent: Intent) {

            JobIntentService.enqueueWork(
                context,
                GeofenceTransitionsJobIntentServiceImpl::class.java,
                5000,
                intent
            )
        }
    }

    /**
     * Hilt sets this during service creation, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var welcomeCityNotificationBuilder: WelcomeCityNotificationBuilder

    override fun buildNotificationModelFromGeofencingFactory(
        baseContext: Context,
        notificationData: HashMap<String, String>,
        notificationGeofence: CoreNotificationGeofenceModel
    ): CoreNotificationModel? {
        // The result may be null, as the nullable return type allows. The geofence model and
        // notification data are passed through as received.
        return welcomeCityNotificationBuilder.buildWelcomeCity(notificationGeofence, notificationData)
    }
}

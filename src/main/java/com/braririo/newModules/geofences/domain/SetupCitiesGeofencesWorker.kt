/*
 * Background worker that registers one welcome-city geofence built entirely from app resources.
 * doWork builds the model, logs it and hands it to the geofence manager. Any exception from
 * building or adding is logged, and the worker still reports success, so WorkManager does not
 * retry a failed setup.
 */
package com.braririo.newModules.geofences.domain

import android.content.Context
import androidx.work.WorkerParameters
import com.braririo.app.R
import com.braririo.core_base.commons.logger
import com.braririo.kosmo.capitalize
import com.braririo.old_core.app.commons.coreUrlUtils
import com.braririo.old_core.modules.geofencing.data.models.BraririoGeofenceType
import com.braririo.old_core.modules.geofencing.domain.CoreAbsSetupCitiesGeofencesWorker
import com.braririo.old_core.modules.geofencing.domain.CoreCustomGeofenceModel

class SetupCitiesGeofencesWorker(private val context: Context, workerParams: WorkerParameters): CoreAbsSetupCitiesGeofencesWorker(context, workerParams, com.braririo.app.commons.geofenceManager) {

    override fun doWork(): Result {
        try {
            val customGeofence = buildGeofenceModel()
            logger.d("Adding geofence: $customGeofence")
            geofenceManager.addGeofence(customGeofence)
        } catch (exception: Exception) {
            logger.e(Throwable("Error adding geofence. $exception"))
        }
        // Returned on every path, including after a caught exception.
        return Result.success()
    }

    private fun buildGeofenceModel():CoreCustomGeofenceModel{
        val cityName = context.resources.getString(R.string.city_name_search)
            .lowercase()
            .capitalize()
        // city_id must parse as an Int. Otherwise toInt throws NumberFormatException, which doWork
        // catches and logs.
        val cityId = context.resources.getString(R.string.city_id).toInt()
        val cityTitleWelcome = context.getString(com.braririo.coreBase.R.string.notification_welcome_city_title, cityName)
        val cityTextWelcome = context.getString(com.braririo.coreBase.R.string.notification_welcome_city_description, cityName)
        // The city URL is built from the raw search name, not from the capitalized cityName used
        // in the notification texts.
        val urlCity = coreUrlUtils.getUrlAbsolute(context.resources.getString(R.string.city_name_search))
        val urlImageResId = coreUrlUtils.getCdnUrlAbsolute(context.resources.getString(R.string.city_name_translated_image))
        val latitude = context.resources.getString(R.string.lat_destino_principal).toDouble()
        val longitude = context.resources.getString(R.string.long_destino_principal).toDouble()
        // The zoom resource is scaled by 1000, so a value of "1.5" gives a range of 1500. A
        // non-numeric value throws here and is caught in doWork.
        val range = context.resources.getString(R.string.zoom_destino_principal).toFloat() * 1000

        return CoreCustomGeofenceModel(
            cityId,
            cityTitleWelcome,
            cityTextWelcome,
            cityName,
            urlCity,
            urlImageResId,
            latitude,
            longitude,
            range,
            BraririoGeofenceType.WELCOME_CITY.value
        )
    }
}

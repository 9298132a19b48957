/*
 * Wraps one private SharedPreferences file holding flags, an integer version, geofences stored as
 * JSON and a notification counter for each geofence. Every write goes through edit() and apply(),
 * so readers of the same file see the value at once while the disk write happens in the
 * background. Geofences are keyed by a prefix plus their id, so saveGeofence and getGeofence meet
 * only when requestId equals that id.
 */
package com.braririo.app.commons.preferences

import android.content.Context
import android.content.SharedPreferences
import com.braririo.old_core.modules.geofencing.domain.CoreCustomGeofenceModel
import com.google.gson.Gson

/**
 * The app's old preference file: tracking consents, the consent-dialog flag, the database version
 * of the last start and the registered geofences, by request id.
 */
class SharedPreferencesManagerImplOld(context: Context) {

    /**
     * Opened once per instance; MODE_PRIVATE keeps the file readable by this app only.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun setInitDidomi(value: Boolean = true) = putBoolean(KEY_INIT_DIDOMI, value)

    /**
     * False until setSendActivationInitAppEvent has run once, since nothing here writes false to
     * this key.
     */
    fun isSendActivationInitAppEvent(): Boolean = preferences.getBoolean(KEY_SEND_ACTIVATION_INIT_APP_EVENT, false)

    fun setSendActivationInitAppEvent() = putBoolean(KEY_SEND_ACTIVATION_INIT_APP_EVENT, true)

    fun enableTrackAdjust() = putBoolean(KEY_TRACK_ADJUST, true)

    fun disableTrackAdjust() = putBoolean(KEY_TRACK_ADJUST, false)

    fun enableTrackFacebook() = putBoolean(KEY_TRACK_FACEBOOK, true)

    fun disableTrackFacebook() = putBoolean(KEY_TRACK_FACEBOOK, false)

    fun enableTrackFirebaseAnalytics() = putBoolean(KEY_TRACK_FIREBASE_ANALYTICS, true)

    fun disableTrackFirebaseAnalytics() = putBoolean(KEY_TRACK_FIREBASE_ANALYTICS, false)

    /**
     * Returns 0 when no version was ever saved.
     */
    fun getDbVersion(): Int = preferences.getInt(KEY_DB_VERSION, 0)

    fun saveDbVersion(version: Int) = preferences.edit().putInt(KEY_DB_VERSION, version).apply()

    fun saveGeofence(geofence: CoreCustomGeofenceModel) =
        preferences.edit().putString(KEY_GEOFENCE + geofence.id, Gson().toJson(geofence)).apply()

    /**
     * Null when nothing is stored under that id; otherwise the JSON written by saveGeofence is
     * read back into a model.
     */
    fun getGeofence(requestId: String): CoreCustomGeofenceModel? =
        preferences.getString(KEY_GEOFENCE + requestId, null)?.let { Gson().fromJson(it, CoreCustomGeofenceModel::class.java) }

    /** Counts one more notification shown for [geofence]. */
    fun plusTimeShowNotificationGeofence(geofence: CoreCustomGeofenceModel) {
        // A key separate from the geofence's JSON entry: id "a1" gives
        // "geofence_notifications_a1".
        val key = KEY_GEOFENCE_NOTIFICATIONS + geofence.id
        // Reads the current count (0 if absent) and stores it plus one, so the first call stores 1
        // and the third stores 3.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }

    private fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        const val PREFERENCES_NAME = "braririo_preferences"
        const val KEY_INIT_DIDOMI = "init_didomi"
        const val KEY_SEND_ACTIVATION_INIT_APP_EVENT = "send_activation_init_app_event"
        const val KEY_TRACK_ADJUST = "track_adjust"
        const val KEY_TRACK_FACEBOOK = "track_facebook"
        const val KEY_TRACK_FIREBASE_ANALYTICS = "track_firebase_analytics"
        const val KEY_DB_VERSION = "db_version"
        const val KEY_GEOFENCE = "geofence_"
        const val KEY_GEOFENCE_NOTIFICATIONS = "geofence_notifications_"
    }
}

/*
 * Adds a first-launch flag and a reset of API flags to the currency preferences.
 */
package com.braririo.core_base.app.data.sharedPreferences

interface SharedPreferenceManager : CoreSharedPreferencesManager {
    val isFirstTimeLaunch: Boolean
    fun resetApiFlags()
}

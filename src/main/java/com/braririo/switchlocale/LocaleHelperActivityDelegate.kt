/*
 * Hooks an activity would forward its base context, application context, AppCompat delegate and
 * lifecycle callbacks to, so one object applies and tracks the activity's locale.
 */
package com.braririo.switchlocale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

interface LocaleHelperActivityDelegate {
    fun setLocale(activity: Activity, newLocale: Locale)
    fun attachBaseContext(newBase: Context): Context
    fun getApplicationContext(applicationContext: Context): Context
    fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate
    fun onCreate(activity: Activity)
    fun onResumed(activity: Activity)
    fun onPaused()
}

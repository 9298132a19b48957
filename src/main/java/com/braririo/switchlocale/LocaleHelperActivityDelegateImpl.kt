package com.braririo.switchlocale

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * Applies the chosen locale to an activity's contexts and recreates the activity when the locale
 * changed while it was in the background.
 */
class LocaleHelperActivityDelegateImpl : LocaleHelperActivityDelegate {

    private var locale: Locale = Locale.getDefault()

    override fun setLocale(activity: Activity, newLocale: Locale) {
        LocaleHelper.setLocale(activity, newLocale)
        locale = newLocale
        activity.recreate()
    }

    override fun attachBaseContext(newBase: Context): Context = LocaleHelper.onAttach(newBase)

    /**
     * The application context is handed back as it is, so casts to the Application keep working.
     */
    override fun getApplicationContext(applicationContext: Context): Context = applicationContext

    override fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate = delegate

    override fun onCreate(activity: Activity) {
        locale = LocaleHelper.getLocale(activity)
    }

    override fun onResumed(activity: Activity) {
        if (locale != LocaleHelper.getLocale(activity)) activity.recreate()
    }

    override fun onPaused() = Unit
}

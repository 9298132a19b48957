package com.braririo.old_core.app

import android.app.Application
import android.content.Context
import com.braririo.app.commons.analytics.adjust.Adjust
import com.braririo.app.commons.analytics.firebase.CustomAnalytics
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.kosmo.Kosmo
import com.braririo.newApp.presentation.navigator.AppNavigator
import com.braririo.trackErrors.logger.Logger
import java.util.Locale

/**
 * The application's base: keeps the running instance for code that has no context at hand, puts the
 * app's locale on the base context, and sets up logger, preferences, analytics and attribution once
 * the subclass has its injected members (Hilt injects before calling this onCreate).
 */
abstract class OldCoreApplication : Application() {

    companion object {
        private lateinit var instance: OldCoreApplication

        @get:JvmName("coreApplication")
        val coreApplication: OldCoreApplication
            get() = instance

        @JvmStatic
        fun getCoreApplication(): OldCoreApplication = instance
    }

    abstract var logger: Logger
    abstract var analytics: CustomAnalytics
    abstract var adjust: Adjust
    abstract var oldAppNavigator: AppNavigator
    abstract var sharedPreferencesManager: SharedPreferenceManager
    abstract var deviceUserId: String
    abstract var appPackageName: String

    abstract fun updateBaseContextLocale(context: Context): Context
    abstract fun initLogger()
    abstract fun initSharedPreferences()
    abstract fun initAnalytics()
    abstract fun initAdjust()

    fun getLocale(): Locale = Locale.getDefault()

    /** True in a test build of the application; a test application overrides it. */
    open fun isTest(): Boolean = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(updateBaseContextLocale(base))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Kosmo.init(this)
        NewCoreManager.deviceUserId = deviceUserId
        initLogger()
        initSharedPreferences()
        initAnalytics()
        initAdjust()
    }
}

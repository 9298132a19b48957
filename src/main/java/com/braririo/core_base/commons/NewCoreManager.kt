/*
 * A process-wide singleton whose lateinit fields are filled by setup calls and then read through
 * shortcuts elsewhere. The language and date helpers are built internally, and a flag lets the app
 * switch Facebook features off for the rest of the process.
 */
package com.braririo.core_base.commons

import com.braririo.app.commons.analytics.adjust.Adjust
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager
import com.braririo.core_base.commons.analytics.customAnalytics.CoreCustomAnalytics
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.date.CoreDateUtilsImpl
import com.braririo.core_base.commons.language.CoreLanguageUtils
import com.braririo.core_base.commons.language.CoreLanguageUtilsImpl
import com.braririo.trackErrors.logger.Logger

/**
 * Holds the app-wide helpers of core_base. The application sets logger, analytics, adjust, the
 * preferences and the device id at start-up, before anything reads them.
 */
object NewCoreManager {

    /**
     * Reading any of these lateinit fields before its setup call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logger: Logger
        private set

    lateinit var analytics: CoreCustomAnalytics
        private set

    lateinit var adjust: Adjust
        private set

    lateinit var sharedPreferencesManager: SharedPreferenceManager
        private set

    /**
     * Unlike the fields above, this one has a public setter and is assigned directly.
     */
    lateinit var deviceUserId: String

    val languageUtils: CoreLanguageUtils = CoreLanguageUtilsImpl()

    /**
     * Created on the first getDateUtils call. It is a separate instance from the one that
     * CoreDateUtilsModule provides.
     */
    private val dateUtilsInstance: CoreDateUtils by lazy { CoreDateUtilsImpl() }

    /**
     * Starts as true; turnOffFacebook only ever sets it to false, and nothing sets it back.
     */
    private var facebookAvailable = true

    fun setupLogger(logger: Logger) {
        this.logger = logger
    }

    fun setupAnalytics(analytics: CoreCustomAnalytics) {
        this.analytics = analytics
    }

    fun setupAdjust(adjust: Adjust) {
        this.adjust = adjust
    }

    fun setSharedPreferencesManger(sharedPreferencesManager: SharedPreferenceManager) {
        this.sharedPreferencesManager = sharedPreferencesManager
    }

    fun getDateUtils(): CoreDateUtils = dateUtilsInstance

    fun turnOffFacebook() {
        facebookAvailable = false
    }

    fun isFacebookAvailable(): Boolean = facebookAvailable
}

/*
 * Each tool is a lateinit property with a private setter, so other code can change it only through
 * the matching set function. Several tools also have an explicit get function. For those, the
 * property's generated getter is renamed on the JVM so the two names don't clash. contextLambda
 * supplies the context for the URL, string and analytics code. initNetworkUtils can replace it
 * with a captured application context.
 */
package com.braririo.old_core.app

import android.content.Context
import androidx.room.RoomDatabase
import com.braririo.app.commons.currency_utils.CurrencyUtilsImpl
import com.braririo.app.commons.preferences.SharedPreferencesManagerImplOld
import com.braririo.app.data.permissions.PermissionsImpl
import com.braririo.app.presentation.image_loading.ImageToolsImpl
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.language.CoreLanguageUtils
import com.braririo.old_core.app.commons.analytics.OldAnalytics
import com.braririo.old_core.app.commons.price.CorePriceUtilsImpl
import com.braririo.old_core.app.commons.string_utils.CoreStringsTextsUtils
import com.braririo.old_core.app.commons.url.BuildConfigHandler
import com.braririo.old_core.app.commons.url.CoreUrlUtilsImpl
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.data.remote_config.RemoteConfigImpl
import com.braririo.old_core.app.presentation.navigators.OldCoreNavigator
import com.braririo.old_core.app.presentation.phone_utils.PhoneUtilsImpl
import com.google.gson.Gson

/**
 * Holds the tools of the old core. The application fills it at start (see CityGuidesApplication);
 * reading a tool before it is set throws UninitializedPropertyAccessException.
 */
object CoreManager {

    /**
     * Gives the application context. Built on the application instance, so it is valid once the
     * application exists.
     */
    var contextLambda: () -> Context = { OldCoreApplication.coreApplication }

    /**
     * Renaming the generated getter frees the JVM name getLanguageUtils for the explicit function
     * below, which would otherwise clash with it. The same pattern is used for navigator,
     * apiManager, oldSharedPreferences and debug.
     */
    @get:JvmName("languageUtilsValue")
    lateinit var languageUtils: CoreLanguageUtils
        private set

    /**
     * Each call replaces the tool for every later reader; nothing caches the earlier instance.
     */
    fun setLanguageUtils(languageUtils: CoreLanguageUtils) {
        this.languageUtils = languageUtils
    }

    fun getLanguageUtils(): CoreLanguageUtils = languageUtils

    lateinit var dateUtils: CoreDateUtils
        private set

    fun setDateUtils(dateUtils: CoreDateUtils) {
        this.dateUtils = dateUtils
    }

    lateinit var stringTextUtils: CoreStringsTextsUtils
        private set

    fun setStringTextUtils(stringTextUtils: CoreStringsTextsUtils) {
        this.stringTextUtils = stringTextUtils
    }

    /**
     * The star projection accepts any CoreUrlUtilsImpl subclass, whatever its URL enum type.
     */
    lateinit var urlUtils: CoreUrlUtilsImpl<*>
        private set

    fun setUrlUtils(urlUtils: CoreUrlUtilsImpl<*>) {
        this.urlUtils = urlUtils
    }

    lateinit var imageUtils: ImageToolsImpl
        private set

    fun setImageUtils(imageUtils: ImageToolsImpl) {
        this.imageUtils = imageUtils
    }

    lateinit var currencyUtils: CurrencyUtilsImpl
        private set

    fun setCurrencyUtils(currencyUtils: CurrencyUtilsImpl) {
        this.currencyUtils = currencyUtils
    }

    lateinit var priceUtils: CorePriceUtilsImpl
        private set

    fun setPriceUtils(priceUtils: CorePriceUtilsImpl) {
        this.priceUtils = priceUtils
    }

    lateinit var phoneUtils: PhoneUtilsImpl
        private set

    fun setPhoneUtils(phoneUtils: PhoneUtilsImpl) {
        this.phoneUtils = phoneUtils
    }

    lateinit var permissions: PermissionsImpl
        private set

    fun setPermissions(permissions: PermissionsImpl) {
        this.permissions = permissions
    }

    lateinit var remoteConfig: RemoteConfigImpl
        private set

    fun setRemoteConfig(remoteConfig: RemoteConfigImpl) {
        this.remoteConfig = remoteConfig
    }

    @get:JvmName("navigatorValue")
    lateinit var navigator: OldCoreNavigator
        private set

    fun setNavigator(navigator: OldCoreNavigator) {
        this.navigator = navigator
    }

    fun getNavigator(): OldCoreNavigator = navigator

    @get:JvmName("apiManagerValue")
    lateinit var apiManager: CoreApiManagerImpl
        private set

    fun setApiManager(apiManager: CoreApiManagerImpl) {
        this.apiManager = apiManager
    }

    fun getApiManager(): CoreApiManagerImpl = apiManager

    lateinit var executors: AppExecutors
        private set

    fun setExecutors(executors: AppExecutors) {
        this.executors = executors
    }

    /**
     * The database is held as the base RoomDatabase type. coreDatabase in CoreManagerExt casts it
     * back to AppDatabase on every read.
     */
    lateinit var database: RoomDatabase
        private set

    fun setDatabase(database: RoomDatabase) {
        this.database = database
    }

    lateinit var buildConfig: BuildConfigHandler
        private set

    fun setBuildConfig(buildConfig: BuildConfigHandler) {
        this.buildConfig = buildConfig
    }

    @get:JvmName("oldSharedPreferencesValue")
    lateinit var oldSharedPreferences: SharedPreferencesManagerImplOld
        private set

    fun setOldSharedPreferences(oldSharedPreferences: SharedPreferencesManagerImplOld) {
        this.oldSharedPreferences = oldSharedPreferences
    }

    fun getOldSharedPreferences(): SharedPreferencesManagerImplOld = oldSharedPreferences

    lateinit var userAgent: String
        private set

    fun setUserAgent(userAgent: String) {
        this.userAgent = userAgent
    }

    /**
     * oldAnalytics is created with the object itself rather than being lateinit, so its methods
     * can be called at any time. Events are dropped until initFirebase has started it.
     */
    val oldAnalytics = OldAnalytics()

    /** Navigator for the screens reached from the new modules; the same instance as [navigator]. */
    val newNavigator: OldCoreNavigator get() = navigator

    /**
     * This is a default-configured Gson. Because it is a var, a configured instance can replace it
     * for every reader of coreGson.
     */
    var gson: Gson = Gson()

    @get:JvmName("debugValue")
    var debug: Boolean = false
        private set

    /**
     * test has no public getter and is read only through isDebugOrTest.
     */
    private var test: Boolean = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun getDebug(): Boolean = debug

    fun setTest(test: Boolean) {
        this.test = test
    }

    /**
     * Both flags start false, so this returns false until setDebug(true) or setTest(true) has been
     * called.
     */
    fun isDebugOrTest(): Boolean = debug || test

    /**
     * Class.cast checks the type at runtime. If the navigator is not an instance of clazz, it
     * throws ClassCastException, so callers get the concrete navigator type or fail immediately.
     */
    fun <T> navigatorAs(clazz: Class<T>): T = clazz.cast(navigator)!!

    /**
     * Same runtime cast as navigatorAs, applied to the string text utils.
     */
    fun <T> stringTextUtilsAs(clazz: Class<T>): T = clazz.cast(stringTextUtils)!!

    /** Joda-Time reads its zone data from its own jar here: nothing to set up. */
    fun initJoda() {
    }

    /** Keeps the application context for [contextLambda] when the network tools are set up. */
    fun initNetworkUtils(context: Context) {
        // This keeps only the application context of whatever context is passed, so the lambda
        // holds no activity or service.
        val appContext = context.applicationContext
        contextLambda = { appContext }
    }

    /** Starts the old analytics for this device. */
    fun initFirebase(deviceUserId: String) {
        // contextLambda is invoked at call time. With the default lambda, this requires
        // OldCoreApplication.onCreate to have already stored its instance.
        oldAnalytics.start(contextLambda(), deviceUserId)
    }
}

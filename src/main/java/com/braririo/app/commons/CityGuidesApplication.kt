/*
 * Sets up the application process at startup. onCreate first stores the instance in a static
 * field, then registers a long, ordered series of helpers with the static CoreManager and
 * NewCoreManager registries that the rest of the app reads: language, dates, build URLs, database,
 * remote config, utilities, currency, navigator and API client. Hilt fills the @Inject fields
 * during super.onCreate, so steps that use those fields run after that call. Only the language and
 * date helpers are registered before it. The same injected HiltWorkerFactory backs the WorkManager
 * configuration that the FCM token job queued in onCreate runs under.
 */
package com.braririo.app.commons

import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.app.commons.analytics.adjust.Adjust
import com.braririo.app.commons.analytics.firebase.CustomAnalytics
import com.braririo.app.commons.currency_utils.CurrencyUtilsImpl
import com.braririo.app.commons.date_utils.DateUtilsImpl
import com.braririo.app.commons.language_utils.LanguageUtilsImpl
import com.braririo.app.commons.preferences.SharedPreferencesManagerImplOld
import com.braririo.app.commons.string_utils.StringsTextsUtilsImpl
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.data.db.LegacyMigrations
import com.braririo.app.data.permissions.PermissionsImpl
import com.braririo.app.presentation.image_loading.ImageToolsImpl
import com.braririo.corePushToken.domain.SetupFcmTokenWorker
import com.braririo.core_base.app.data.sharedPreferences.SharedPreferenceManager
import com.braririo.core_base.commons.NewCoreManager
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.kosmo.Kosmo
import com.braririo.kosmo.getDeviceType
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.removeLastBar
import com.braririo.kosmo.string
import com.braririo.newApp.commons.sharedPreferences.GuidesSharedPreferencesManager
import com.braririo.newApp.data.api.di.DeviceUserIdQualifier
import com.braririo.newApp.presentation.navigator.AppNavigator
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.OldCoreApplication
import com.braririo.old_core.app.commons.AdjustLifecycle
import com.braririo.old_core.modules.cookies.CoreCookiesManagerImpl
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.old_core.app.commons.price.CorePriceUtilsImpl
import com.braririo.old_core.app.commons.url.BuildConfigHandler
import com.braririo.old_core.app.data.db.migrate_local_db.AbsInitDatabase
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.data.remote_config.RemoteConfigImpl
import com.braririo.old_core.app.presentation.navigators.OldCoreNavigator
import com.braririo.old_core.app.presentation.phone_utils.PhoneUtilsImpl
import com.braririo.trackErrors.logger.Logger
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType

@HiltAndroidApp(OldCoreApplication::class)
open class CityGuidesApplication: Hilt_CityGuidesApplication(), Configuration.Provider {

    companion object {
        /**
         * Assigned as the first step of onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var application: CityGuidesApplication

        @JvmStatic
        fun getApplication(): CityGuidesApplication {
            return application
        }

        @JvmStatic
        fun getContext(): Context {
            return getApplication().applicationContext
        }

        @Deprecated("Remove it")
        @JvmStatic
        fun withResponseTreatment(): (String, String, MediaType?) -> String? {
            // Joins the trimmed body, the method and the content type with single spaces. A null
            // contentType shows up as the text null, because string templates and concatenation
            // print null that way.
            return { string: String, method: String, contentType: MediaType? ->
                string.removeFirstAndLastBar() + " " + method + " " + contentType
            }
        }

    }

    open var defaultLocale: Locale = getLocale()

    override fun updateBaseContextLocale(context: Context): Context {
        val currentLanguage: String = LanguageUtilsImpl().currentLanguage
        val locale = Locale(currentLanguage)
        Locale.setDefault(locale)

        val resources = context.resources
        // Works on a copy, so the Configuration held by the passed context's resources is never
        // changed in place.
        val configuration = android.content.res.Configuration(resources.configuration)
        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }

    @Inject
    override lateinit var logger: Logger

    @Inject
    override lateinit var analytics: CustomAnalytics

    @Inject
    override lateinit var adjust: Adjust


    @Deprecated("")
    @Inject
    lateinit var oldCoreNavigator: OldCoreNavigator

    @Deprecated("")
    @Inject
    override lateinit var oldAppNavigator: AppNavigator

    @Inject
    override lateinit var sharedPreferencesManager: SharedPreferenceManager

    @Inject
    @field:DeviceUserIdQualifier
    override lateinit var deviceUserId: String

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    override lateinit var appPackageName: String

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Builds workers through Hilt's factory, so workers such as SetupFcmTokenWorker can receive
     * injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Set before anything else so that getContext and getApplication work in every later step.
        application = this
        // Registered before super.onCreate, so these helpers are already in place for anything
        // that runs inside it.
        initLanguageUtils()
        initDateUtils()
        super.onCreate()
        sendFcmToken()
        resetApiFlags()

        // Registers a second, new LanguageUtilsImpl, which replaces the one set before
        // super.onCreate.
        initLanguageUtils()
        definedDebug()
        definedBuildConfig()
        initFirebase()

        // Needs the injected logger. It throws when the database cannot be created, which ends
        // startup here.
        initDbManager()

        // Test mode is on when either check reports a test run.
        CoreManager.setTest(isTest() || Kosmo.isTest())

        CoreManager.initJoda()

        phoneUtils()

        userAgent()

        initRemoteConfig()
        initExecutors()

        initTextUtils()
        initUrlUtils()
        initImageUtils()
        initBlurImage()

        // The currency helper here and the price helper below both read currencyManager's current
        // currency once, at this point in startup.
        initCurrencyUtils()
        initNavigator()
        initPermissions()

        initPriceUtils()

        initFacebook()

        initGson()

        initApiManager()

        CartManager.startCart()

        CoreManager.initNetworkUtils(getContext())

        registerActivityLifecycleCallbacks(AdjustLifecycle.Callbacks())

        initPlaces()

        CoreCookiesManagerImpl.getInstance().initialize(this, CoreManager.getDebug())
    }

    override fun onTrimMemory(level: Int) {
        // Only the UI-hidden level is logged. Wrapping the message in a Throwable attaches a stack
        // trace to the warning.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            logger.w(Throwable(
                "App move to background"
            ))
        }
        super.onTrimMemory(level)
    }

    override fun initLogger() {
        NewCoreManager.setupLogger(logger)
        logger.setup(CoreManager.isDebugOrTest())
    }

    private fun definedBuildConfig() {
        // The arguments are positional, so their order must match BuildConfigHandler's
        // constructor. Only the first comes from a string resource; the others are fixed.
        CoreManager.setBuildConfig(
            BuildConfigHandler(
                getContext().string(R.string.url_inicio),    //FROM STRINGS
                "https://www.tourguide.example/",   //OLD ProductionUrGuias
                "http://f.tourguide.example/",  //OLD FileServerUrl
                "https://cdn2.tourguide.example/", //OLD ImagesServer
                "https://api.tourguide.example/",   //OLD UrlApi
                "https://api.tourguide.example/",   //OLD UrlApiWeb
                "https://www.tourguide.example/", //OLD UrlWeb
                "https://admin.tourguide.example/newadmin/rest/"    //OLD OmoGTranslationsApiEndPoint
            )
        )
    }

    private fun initPlaces() {
        Places.initialize(applicationContext, getContext().string(R.string.google_maps_key))
    }

    private fun phoneUtils() {
        CoreManager.setPhoneUtils(PhoneUtilsImpl())
    }

    private fun userAgent() {
        // The result is built in order: the base string with its last bar removed, then ".debug"
        // in debug or test builds, then "/" and the trimmed device type, then "/sdk-" and the API
        // level. For example, on API level 34 it ends with "/sdk-34".
        var userAgent = "tourguide-android-app/5.3.1-build.1241/com.example.budapest".removeLastBar()
        if (CoreManager.isDebugOrTest()) userAgent = "$userAgent.debug"
        userAgent = userAgent + "/"  + getDeviceType().removeFirstAndLastBar()
        userAgent = userAgent + "/sdk-" + Build.VERSION.SDK_INT
        CoreManager.setUserAgent(userAgent)
    }

    private fun definedDebug() {
        CoreManager.setDebug(BuildConfig.DEBUG)
    }

    private fun initTextUtils() {
        CoreManager.setStringTextUtils(StringsTextsUtilsImpl())
    }

    private fun initNavigator() {

        // oldCoreNavigator is injected, so this must run after super.onCreate.
        CoreManager.setNavigator(oldCoreNavigator)
    }

    private fun initPermissions() {
        CoreManager.setPermissions(PermissionsImpl())
    }

    private fun initCurrencyUtils() {
        CoreManager.setCurrencyUtils(CurrencyUtilsImpl(currencyManager.currentBraririoCurrency))
    }

    private fun resetApiFlags() {
        // Runs on every process start, after injection, so flags saved in an earlier run do not
        // carry over.
        sharedPreferencesManager.resetApiFlags()
    }

    private fun initImageUtils() {
        CoreManager.setImageUtils(ImageToolsImpl())
    }

    private fun initRemoteConfig() {
        CoreManager.setRemoteConfig(RemoteConfigImpl.getInstance(R.xml.remote_config))
    }

    private fun initBlurImage() {
    }

    private fun initUrlUtils() {
        CoreManager.setUrlUtils(UrlUtilsImpl())
    }

    private fun initPriceUtils() {
        CoreManager.setPriceUtils(
            CorePriceUtilsImpl(
                currencyManager.currentBraririoCurrency
            )
        )
    }

    private fun sendFcmToken() {
        // The job waits until a network connection is available. Each app start enqueues a new,
        // non-unique request.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val worker = OneTimeWorkRequest.Builder(SetupFcmTokenWorker::class.java)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(this)
            .beginWith(worker)
            .enqueue()
    }

    private fun initLanguageUtils() {
        CoreManager.setLanguageUtils(LanguageUtilsImpl())
    }

    private fun initCurrency() {
        // Runs only on first launch, when it stores the default currency from the resource as the
        // selected one.
        if (sharedPreferencesManager.isFirstTimeLaunch) {
            currencyManager.updateCurrencySelected(getString(
                com.braririo.coreBase.R.string.default_currency
            ))
        }
    }

    @Deprecated("Use  only app sharedPreferencesManager and inject")
    override fun initSharedPreferences() {
        // The cast throws ClassCastException if the injected manager is not a
        // GuidesSharedPreferencesManager.
        NewCoreManager.setSharedPreferencesManger(sharedPreferencesManager as GuidesSharedPreferencesManager)

        CoreManager.setOldSharedPreferences(SharedPreferencesManagerImplOld(getContext()))
    }

    override fun initAnalytics() {
        NewCoreManager.setupAnalytics(analytics)
    }

    override fun initAdjust() {
        NewCoreManager.setupAdjust(adjust)
    }

    private fun initApiManager() {
        val apiManagerImpl = ApiManagerImpl(
            deviceUserId,
            appPackageName
        )
        // Attaches the formatter from the companion object.
        apiManagerImpl.withResponseTreatment(withResponseTreatment())
        CoreManager.setApiManager(apiManagerImpl)
    }

    private fun initFirebase() {
        // Firebase is started only in non-debug builds, keyed by the injected device user id.
        if (!CoreManager.getDebug()) {
            CoreManager.initFirebase(deviceUserId)
        }
    }

    private fun initExecutors() {
        CoreManager.setExecutors(AppExecutors())
    }

    private fun initDateUtils() {
        CoreManager.setDateUtils(DateUtilsImpl())
    }

    private fun initDbManager() {
        // Fills the shared database-name format string with the offline-guide city name resource.
        val databaseDefaultName =
            getContext().getResources().getString(com.braririo.coreBase.R.string.db_name,
                getContext().getResources().getString(R.string.city_name_load_guide_offline)
            )

        logger.d(
            "[initDbManager] DatabaseMigration - Create instance of database..."
        )

        // Arguments in order: context, database class, file name, legacy migrations, an onCreate
        // callback, an onOpen callback, an error handler and the test flag.
        val database: AppDatabase? = AbsInitDatabase.instance(
            this,
            AppDatabase::class.java,
            databaseDefaultName,
            LegacyMigrations(),
            { db: SupportSQLiteDatabase ->
                //Method onCreate
                logger.d(
                    "DatabaseMigration",
                    "onCreate in AppDatabase"
                )
                logger.i("Current db version " + db.version)
            },

            { db: SupportSQLiteDatabase ->
                logger.d(
                    "DatabaseMigration",
                    "onOpen in AppDatabase"
                )
                logger.i("onOpen databaseVersion " + db.version)
            },
            { e: Exception ->
                //onError
                logger.e(e)
                // Logs the exception, then rethrows it wrapped, so a creation failure stops
                // startup instead of being swallowed.
                throw Exception(e)
            },
            Kosmo.isTest()
        )

        // A null result also ends startup, with the database name in the message.
        if (database == null) {
            throw Exception("Room Database $databaseDefaultName could not be created")
        } else {
            CoreManager.setDatabase(database)
        }

        logger.d(
            "[initDbManager] DatabaseMigration - Database created."
        )
    }

    private fun initFacebook() {
        // Facebook is switched off here, not initialized.
        NewCoreManager.turnOffFacebook()
    }

    private fun initGson() {
        AppManager.gsonSetup()
    }

}

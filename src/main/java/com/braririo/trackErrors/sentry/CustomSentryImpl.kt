/*
 * Sets up Sentry for the Android app, then sends breadcrumbs, user ids and tag values to Sentry's
 * global scope. Call setup first. It starts the SDK with the DSN, the environment and a release
 * name built from the app name, mobile services and version code. It then tags the scope with
 * mobile services and locale. Until then, the calls guarded by Sentry.isEnabled drop their data
 * without error, and exceptions passed in are never sent.
 */
package com.braririo.trackErrors.sentry

import android.app.Application

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User

abstract class CustomSentryImpl(
    private val application: Application,
    private val customEnvironment: String,
    private val versionCode: Int,
    private val mobileServices: String,
    private val locale: String,
    private val sentryKey: String,
) : CustomSentry {

    private var androidOptions: SentryAndroidOptions? = null

    override fun setup() {
        initSentry()
        Sentry.configureScope { scope ->
            scope.setTag(KEY_MOBILE_SERVICES, mobileServices)
            scope.setTag(KEY_LOCALE, locale)
        }
    }

    /**
     * setup never passes sendScreenshot, so screenshots stay off until enableTakeScreenshot is
     * called.
     */
    private fun initSentry(sendScreenshot: Boolean = false) {
        SentryAndroid.init(application) { options ->
            options.dsn = sentryKey
            options.isDebug = false
            options.environment = customEnvironment

            options.release = buildReleaseName()
            // Rates of 1.0 keep every error event, transaction and profile instead of sampling a
            // share.
            options.sampleRate = 1.0
            options.tracesSampleRate = 1.0
            options.profilesSampleRate = 1.0
            options.isAttachScreenshot = sendScreenshot

            options.setDiagnosticLevel(SentryLevel.INFO)

            // The options are kept so the screenshot toggles can change them later. Until setup
            // runs this stays null, and those toggles do nothing.
            androidOptions = options
        }
    }

    /**
     * Example: mobileServices "gms" and versionCode 120 give "<appName>-gms@v120-G". An empty
     * mobileServices ends in "-X".
     */
    private fun buildReleaseName(): String =
        "${buildName()}@v${buildVersionName()}"

    private fun buildName(): String =
        "${appName}-$mobileServices"

    private fun buildVersionName(): String =
        "$versionCode-${buildMobileServicesName()}"

    private fun buildMobileServicesName(): String =
        (mobileServices.firstOrNull() ?: "X")
            .toString()
            .uppercase()

    override fun sendMessage(message: String) {
        if (Sentry.isEnabled()) {
            val breadcrumb = Breadcrumb().apply {
                this.message = message
            }
            Sentry.addBreadcrumb(breadcrumb)
        }
    }

    override fun recordException(message: String) {
        // The string is wrapped in an Exception, so both overloads share one path, which records
        // nothing.
        val exception = Exception(message)
        recordException(exception)
    }

    override fun recordException(e: Throwable) {
        // Intentionally does nothing.
    }

    override fun setUserId(identifier: String) {
        if (Sentry.isEnabled()) {
            Sentry.configureScope { scope ->
                val newUser = User()
                newUser.id = identifier
                scope.user = newUser
            }
        }
    }

    /**
     * Each non-string overload turns its value into text and stores it as a scope tag. For
     * example, 1.5f becomes "1.5" and true becomes "true".
     */
    override fun setCustomKey(key: String, value: Boolean) =
        setCustomKey(key, value.toString())

    override fun setCustomKey(key: String, value: Double) =
        setCustomKey(key, value.toString())

    override fun setCustomKey(key: String, value: Float) =
        setCustomKey(key, value.toString())

    override fun setCustomKey(key: String, value: Int) =
        setCustomKey(key, value.toString())

    override fun setCustomKey(key: String, value: Long) =
        setCustomKey(key, value.toString())

    override fun setCustomKey(key: String, value: String) {
        if (Sentry.isEnabled()) {
            Sentry.configureScope { scope ->
                scope.setTag(key, value)
            }
        }
    }

    override fun enableTakeScreenshot() =
        sendAttachScreenshot(true)

    override fun disableTakeScreenshot() =
        sendAttachScreenshot(false)

    private fun sendAttachScreenshot(sendScreenshot: Boolean) {
        androidOptions?.isAttachScreenshot = sendScreenshot
    }

    companion object {
        const val KEY_MOBILE_SERVICES = "mobileServices"
        const val KEY_LOCALE = "locale"
        const val KEY_UNKNOWN_MOBILE_SERVICES = "X"
    }
}

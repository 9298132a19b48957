/*
 * Extends the shared Sentry setup for this app. It reports a fixed app name and adds a per-guide
 * tag. Hilt passes every constructor value except packageName on to the base class, and
 * packageName is kept here for the tag. Calling setup() runs the base configuration first, then
 * adds the guide tag to the scope.
 */
package com.braririo.newApp.commons.trackErrors.sentry

import android.app.Application

import com.braririo.trackErrors.sentry.CustomSentryImpl

import io.sentry.Sentry

import javax.inject.Inject
import javax.inject.Named

class AppCustomSentryImpl @Inject constructor(
    application: Application,
    @Named("environment") environment: String,
    @Named("versionCode") versionCode: Int,
    @Named("mobileServices") mobileServices: String,
    @Named("locale") locale: String,
    private val packageName: String,
    @Named("sentryKey") sentryKey: String,
): CustomSentryImpl(application, environment, versionCode, mobileServices, locale, sentryKey) {

    /**
     * These are the fixed app name, the tag key, and the package prefix that is stripped to form
     * the tag value.
     */
    companion object {
        const val KEY_APP_NAME = "guides"
        const val KEY_GUIDE = "guide"
        const val KEY_PREFIX_PACKAGE = "com.braririo."
    }

    /**
     * This overrides the base class's app name with the fixed value above.
     */
    override val appName: String = KEY_APP_NAME

    override fun setup() {
        super.setup()

        // Tags events with the package name minus "com.braririo.", e.g. "com.braririo.budapest"
        // becomes "budapest"; without that prefix the full name is kept.
        Sentry.configureScope { scope ->
            scope.setTag(KEY_GUIDE, packageName.removePrefix(KEY_PREFIX_PACKAGE))
        }
    }
}

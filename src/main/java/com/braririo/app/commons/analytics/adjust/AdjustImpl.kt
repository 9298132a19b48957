/*
 * Sends attribution events through AdjustApi, gated by a consent flag that starts off. Each
 * tracked event is built with this app's token and the current time, then sent on its own
 * background coroutine, and failures are only logged.
 */
package com.braririo.app.commons.analytics.adjust

import android.content.Context
import com.braririo.coreAnalytics.modules.adjust.api.AdjustApi
import com.braririo.coreAnalytics.modules.adjust.api.models.AdjustRequestModel
import com.braririo.trackErrors.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdjustImpl(
    private val logger: Logger,
    private val context: Context,
    private val isDebug: Boolean,
    private val adjustApi: AdjustApi,
) : Adjust {

    companion object {
        // The attribution account's app token is not part of the source.
        const val APP_TOKEN = "PLACEHOLDER_ADJUST_APP_TOKEN"
    }

    /** Off until the user consents. */
    private var isCookieEnabled = false

    override fun updateAdjustCookieEnabled(enabled: Boolean) {
        isCookieEnabled = enabled
    }

    override fun trackEvent(eventToken: String) {
        // Events tracked while consent is off are dropped, not queued.
        if (!isCookieEnabled) return
        // The time is in whole seconds, so 1,234,567 ms gives 1,234; debug builds send to the
        // sandbox environment.
        val request = AdjustRequestModel(
            eventToken = eventToken,
            appToken = APP_TOKEN,
            createdAtUnix = System.currentTimeMillis() / 1000,
            revenue = 0.0,
            currency = "",
            environment = if (isDebug) "sandbox" else "production",
            // No advertising id is read on this install.
            gpsAdid = "",
            callbackParams = null
        )
        // A new scope is made for each event and is not tied to any lifecycle; a failed send is
        // logged and not retried.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { adjustApi.sendEvent(request) }.onFailure { logger.e(it) }
        }
    }
}

/*
 * Routes each public log call to one private logCustomEvent(String), either through an
 * AmplitudeEvents value or as a raw name. That method sends the event only when all send
 * conditions hold, and always writes a log line. The consent flag set by
 * updateAnalyticsCookieEnabled is shared state, so calls made before it is enabled are logged but
 * not sent.
 */
package com.braririo.coreAnalytics.modules.amplitude.api

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.braririo.coreAnalytics.modules.amplitude.models.AmplitudeEvents
import com.braririo.trackErrors.logger.Logger

/**
 * Amplitude analytics implementation.
 *
 * @param logger in order to be able to log data easily.
 * @param isDebug events are only sent to Amplitude when this is false.
 */
internal class AmplitudeLibImpl(
    private val logger: Logger,
    private val context: Context,
    private val isDebug: Boolean,
) : AmplitudeLib {

    /**
     * Starts false, so nothing reaches Amplitude until updateAnalyticsCookieEnabled(true) is
     * called.
     */
    private var isAnalyticsCookieEnabled = false

    /**
     * Built eagerly at construction, so the client exists even if no event is ever sent.
     */
    private val amplitudeInstance: Amplitude =  Amplitude(
        Configuration(
            "YOUR_AMPLITUDE_API_KEY",
            context
        )
    )

    /**
     * Read from the context on the first log call and then cached.
     */
    private val packageName by lazy { context.packageName }

    //Send generic event
    private fun logCustomEvent(amplitudeEvent: AmplitudeEvents) {
        logCustomEvent(amplitudeEvent.value)
    }

    private fun logCustomEvent(eventName: String) {
        // All three conditions must hold. For example, a release build with consent given but a
        // different package name only logs the event.
        if (!isDebug && isAnalyticsCookieEnabled && packageName == "com.braririo.braririo") {
            amplitudeInstance.track(eventName)
        }
        // Runs whatever the check above decides, so debug and non-consented events still appear in
        // the log.
        logger.i("analytics", "[AMPLITUDE ANALYTICS EVENT] --- $eventName")
    }

    /*---------------------------------------------------------
     * PUBLIC METHODS
     ----------------------------------------------------------*/

    override fun updateAnalyticsCookieEnabled(isEnabled: Boolean) {
        isAnalyticsCookieEnabled = isEnabled
    }

    override fun logAddToCart() {
        logCustomEvent(AmplitudeEvents.ADD_TO_CART)
    }

    override fun logBeginCheckout() {
        logCustomEvent(AmplitudeEvents.BEGIN_CHECKOUT)
    }

    override fun logPurchase() {
        logCustomEvent(AmplitudeEvents.PURCHASE)
    }

    override fun logRefund() {
        logCustomEvent(AmplitudeEvents.REFUND)
    }

    override fun logRemoveFromCart() {
        logCustomEvent(AmplitudeEvents.REMOVE_FROM_CART)
    }

    override fun logSelectItem() {
        logCustomEvent(AmplitudeEvents.SELECT_ITEM)
    }

    override fun logViewItemList() {
        logCustomEvent(AmplitudeEvents.VIEW_ITEM_LIST)
    }

    override fun logViewItem() {
        logCustomEvent(AmplitudeEvents.VIEW_ITEM)
    }

    /**
     * The name passes through unchanged and is not checked against AmplitudeEvents.
     */
    override fun logEvent(eventName: String) {
        logCustomEvent(eventName)
    }

    override fun logSearchQuery() {
        logCustomEvent(AmplitudeEvents.SEARCH_REQUEST)
    }
}

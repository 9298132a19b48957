package com.braririo.old_core.app.data.track_events

import com.braririo.core_base.commons.adjust
import com.braririo.old_core.app.CoreManager

/** The old core's tracking events, sent through the app's attribution client. */
class AdjustTrackEventManagerImpl : TrackEventManager {

    companion object {
        const val EVENT_ACTIVATION_INIT_APP = "activation_init_app"
        const val EVENT_ADD_TO_CART = "add_to_cart"
    }

    /** The user agreed to attribution: events are sent from now on. */
    fun initialize() = adjust.updateAdjustCookieEnabled(true)

    fun disable() = adjust.updateAdjustCookieEnabled(false)

    override fun sendActivationInitAppEvent() {
        adjust.trackEvent(EVENT_ACTIVATION_INIT_APP)
        CoreManager.oldSharedPreferences.setSendActivationInitAppEvent()
    }

    override fun sendAddToCartEvent() = adjust.trackEvent(EVENT_ADD_TO_CART)
}

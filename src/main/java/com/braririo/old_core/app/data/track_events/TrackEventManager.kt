package com.braririo.old_core.app.data.track_events

/** Sends the tracking events of the old core. */
interface TrackEventManager {
    fun sendActivationInitAppEvent()
    fun sendAddToCartEvent()
}

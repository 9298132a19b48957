package com.braririo.app.commons.analytics.adjust

interface Adjust {
    /** Whether the user's consent lets attribution events be sent. */
    fun updateAdjustCookieEnabled(enabled: Boolean)

    /** Sends the event [eventToken] to the attribution server, while consent allows it. */
    fun trackEvent(eventToken: String)
}

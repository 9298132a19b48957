/*
 * Declares the analytics calls an Amplitude wrapper offers: a consent switch, fixed commerce
 * events and one free-form named event.
 */
package com.braririo.coreAnalytics.modules.amplitude.api

interface AmplitudeLib {
    fun updateAnalyticsCookieEnabled(isEnabled: Boolean)
    fun logAddToCart()
    fun logBeginCheckout()
    fun logPurchase()
    fun logRefund()
    fun logRemoveFromCart()
    fun logSelectItem()
    fun logViewItemList()
    fun logViewItem()
    fun logEvent(eventName: String)
    fun logSearchQuery()
}

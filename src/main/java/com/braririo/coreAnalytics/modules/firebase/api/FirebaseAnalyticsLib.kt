/*
 * Declares the operations for sending commerce, list, search, screen-view and free-form events to
 * Firebase Analytics, plus a switch for the analytics cookie and a user id setter. Monetary
 * arguments are in euros, and items are passed as FirebaseItemAnalyticsDataModel.
 */
package com.braririo.coreAnalytics.modules.firebase.api

import com.braririo.coreAnalytics.modules.firebase.models.FirebaseItemAnalyticsDataModel

interface FirebaseAnalyticsLib {

    /**
     * Implementations may gate every send on this flag, so it should be set before events are
     * expected to go out.
     */
    fun updateAnalyticsCookieEnabled(isEnabled: Boolean)

    fun logAddToCart(item: FirebaseItemAnalyticsDataModel, totalPriceEur: Double)

    fun logBeginCheckout(
        items: List<FirebaseItemAnalyticsDataModel>,
        step: Int,
        totalCommissionEur: Double,
        totalPriceEur: Double
    )

    fun logPurchase(
        transactionId: String,
        totalCommissionEur: Double,
        items: List<FirebaseItemAnalyticsDataModel>,
        affiliateId: String?,
        agencyId: String?,
        promotionId: String?,
        promotionName: String?,
        userId: Int?,
        userAgent: String
    )

    fun logRemoveFromCart(item: FirebaseItemAnalyticsDataModel, totalPriceEur: Double)

    fun logRefund(
        profit: Double,
        transactionId: String,
        totalPriceEur: Double,
        items: List<FirebaseItemAnalyticsDataModel>
    )

    fun logSelectItem(item: FirebaseItemAnalyticsDataModel, destinationId: Int, destinationName: String)

    fun logViewItemList(item: List<FirebaseItemAnalyticsDataModel>, destinationId: Int, destinationName: String)

    fun logViewItem(item: FirebaseItemAnalyticsDataModel, priceEur: Double)

    /**
     * `item` is nullable, so a caller can log an event by name alone with no item attached.
     */
    fun logEvent(eventName: String, item: FirebaseItemAnalyticsDataModel?)

    fun logSearchQuery(searchQuery: String)

    fun setUniqueIdentifier(id: String)

    /**
     * Only the Class object is needed. The type parameter adds no constraint.
     */
    fun <T> logScreenView(clazz: Class<T>)
}

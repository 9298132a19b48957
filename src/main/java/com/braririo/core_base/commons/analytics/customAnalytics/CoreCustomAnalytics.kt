/*
 * Declares the analytics operations the app calls: consent switching, a user identifier, commerce
 * events built from FirebaseItemAnalyticsDataModel items, search queries, named events from
 * CustomAnalyticsEvents, and screen views. Amounts arrive as Double values named in euros, already
 * computed by the caller.
 */
package com.braririo.core_base.commons.analytics.customAnalytics

import com.braririo.coreAnalytics.modules.firebase.models.FirebaseItemAnalyticsDataModel

interface CoreCustomAnalytics {
    fun updateAnalyticsCookieEnabled(isEnabled: Boolean)
    fun setUniqueIdentifier(uniqueUserIdentifier: String)

    fun logAddToCart(item: FirebaseItemAnalyticsDataModel, totalPriceEur: Double)

    fun logBeginCheckout(
        items: List<FirebaseItemAnalyticsDataModel>,
        step: Int,
        totalCommissionEur: Double,
        totalPriceEur: Double
    )

    /**
     * The affiliate, agency, promotion and user ids are nullable, so a purchase can be logged
     * without them; transactionId and userAgent are always required.
     */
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

    fun logRefund(
        profit: Double,
        transactionId: String,
        totalPriceEur: Double,
        items: List<FirebaseItemAnalyticsDataModel>
    )

    fun logRemoveFromCart(item: FirebaseItemAnalyticsDataModel, totalPriceEur: Double)

    fun logSelectItem(
        item: FirebaseItemAnalyticsDataModel,
        destinationId: Int,
        destinationName: String
    )

    fun logViewItemList(
        items: List<FirebaseItemAnalyticsDataModel>,
        destinationId: Int,
        destinationName: String
    )

    fun logViewItem(
        item: FirebaseItemAnalyticsDataModel,
        priceEur: Double
    )

    fun logSearchQuery(
        searchQuery: String
    )

    /**
     * item defaults to null, so callers may log an event by its name alone.
     */
    fun logEvent(
        event: CustomAnalyticsEvents,
        item: FirebaseItemAnalyticsDataModel? = null
    )

    /**
     * The screen is identified by a Class object, and T is not otherwise constrained.
     */
    fun <T> logScreenView(clazz: Class<T>)
}

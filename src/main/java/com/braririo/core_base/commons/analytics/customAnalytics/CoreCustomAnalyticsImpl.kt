/*
 * Fans each analytics call out to two back ends, an Amplitude library and a Firebase library,
 * which the class builds itself from its constructor arguments. Amplitude receives only the fact
 * that an event happened, apart from the event name and the consent flag, while Firebase receives
 * the full arguments. The two calls are made one after the other with no error handling, so an
 * exception from the first library skips the second. The class is abstract, so it must be extended
 * before use, and subclasses inherit every override.
 */
package com.braririo.core_base.commons.analytics.customAnalytics

import android.content.Context
import com.braririo.coreAnalytics.modules.amplitude.api.AmplitudeLib
import com.braririo.coreAnalytics.modules.amplitude.api.AmplitudeLibImpl
import com.braririo.coreAnalytics.modules.firebase.api.FirebaseAnalyticsLib
import com.braririo.coreAnalytics.modules.firebase.api.FirebaseAnalyticsLibImpl
import com.braririo.coreAnalytics.modules.firebase.models.FirebaseItemAnalyticsDataModel
import com.braririo.trackErrors.logger.Logger
import com.google.gson.Gson

abstract class CoreCustomAnalyticsImpl(
    logger: Logger,
    context: Context,
    isDebug: Boolean,
    gson: Gson
) : CoreCustomAnalytics {

    /**
     * Each instance creates its own pair of libraries at construction; logger, context, isDebug
     * and gson are not kept as fields and are only passed to these two constructors.
     */
    private val amplitudeLib: AmplitudeLib = AmplitudeLibImpl(logger, context, isDebug)
    private val firebaseAnalyticsLib: FirebaseAnalyticsLib = FirebaseAnalyticsLibImpl(logger, context, isDebug, gson)

    /**
     * Forwarded to both libraries so the two back ends share the same consent setting.
     */
    override fun updateAnalyticsCookieEnabled(isEnabled: Boolean) {
        amplitudeLib.updateAnalyticsCookieEnabled(isEnabled)
        firebaseAnalyticsLib.updateAnalyticsCookieEnabled(isEnabled)
    }

    /**
     * Only Firebase gets the identifier; nothing here passes it to Amplitude.
     */
    override fun setUniqueIdentifier(uniqueUserIdentifier: String) {
        firebaseAnalyticsLib.setUniqueIdentifier(uniqueUserIdentifier)
    }

    override fun logAddToCart(item: FirebaseItemAnalyticsDataModel, totalPriceEur: Double) {
        // The Amplitude call takes no arguments, so item and totalPriceEur reach Firebase only;
        // the same split holds for every commerce method below.
        amplitudeLib.logAddToCart()
        firebaseAnalyticsLib.logAddToCart(item, totalPriceEur)
    }

    override fun logBeginCheckout(
        items: List<FirebaseItemAnalyticsDataModel>,
        step: Int,
        totalCommissionEur: Double,
        totalPriceEur: Double
    ) {
        amplitudeLib.logBeginCheckout()
        firebaseAnalyticsLib.logBeginCheckout(items, step, totalCommissionEur, totalPriceEur)
    }

    override fun logPurchase(
        transactionId: String,
        totalCommissionEur: Double,
        items: List<FirebaseItemAnalyticsDataModel>,
        affiliateId: String?,
        agencyId: String?,
        promotionId: String?,
        promotionName: String?,
        userId: Int?,
        userAgent: String
    ) {
        amplitudeLib.logPurchase()
        firebaseAnalyticsLib.logPurchase(
            transactionId = transactionId,
            totalCommissionEur = totalCommissionEur,
            items = items,
            affiliateId = affiliateId,
            agencyId = agencyId,
            promotionId = promotionId,
            promotionName = promotionName,
            userId = userId,
            userAgent = userAgent
        )
    }

    override fun logRefund(
        profit: Double,
        transactionId: String,
        totalPriceEur: Double,
        items: List<FirebaseItemAnalyticsDataModel>
    ) {
        amplitudeLib.logRefund()
        firebaseAnalyticsLib.logRefund(profit, transactionId, totalPriceEur, items)
    }

    override fun logRemoveFromCart(item: FirebaseItemAnalyticsDataModel, totalPriceEur: Double) {
        amplitudeLib.logRemoveFromCart()
        firebaseAnalyticsLib.logRemoveFromCart(item, totalPriceEur)
    }

    override fun logSelectItem(
        item: FirebaseItemAnalyticsDataModel,
        destinationId: Int,
        destinationName: String
    ) {
        amplitudeLib.logSelectItem()
        firebaseAnalyticsLib.logSelectItem(item, destinationId, destinationName)
    }

    override fun logViewItemList(
        items: List<FirebaseItemAnalyticsDataModel>,
        destinationId: Int,
        destinationName: String
    ) {
        amplitudeLib.logViewItemList()
        firebaseAnalyticsLib.logViewItemList(items, destinationId, destinationName)
    }

    override fun logViewItem(
        item: FirebaseItemAnalyticsDataModel,
        priceEur: Double
    ) {
        amplitudeLib.logViewItem()
        firebaseAnalyticsLib.logViewItem(item, priceEur)
    }

    override fun logSearchQuery(searchQuery: String) {
        // Firebase is called before Amplitude here, the reverse of the other methods, and the
        // query text goes to Firebase only.
        firebaseAnalyticsLib.logSearchQuery(searchQuery)
        amplitudeLib.logSearchQuery()
    }

    override fun logEvent(event: CustomAnalyticsEvents, item: FirebaseItemAnalyticsDataModel?) {
        // The enum is reduced to its string, so FAVOURITES_TAB becomes favourites_tab, and both
        // libraries receive that string; item, which may be null, goes to Firebase only.
        val eventValue = event.value

        amplitudeLib.logEvent(eventValue)
        firebaseAnalyticsLib.logEvent(eventValue, item)
    }

    override fun <T> logScreenView(clazz: Class<T>) {
        // Screen views reach Firebase only.
        firebaseAnalyticsLib.logScreenView(clazz)
    }
}

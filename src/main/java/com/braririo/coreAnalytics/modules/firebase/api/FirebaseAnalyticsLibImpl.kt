/*
 * Builds Firebase Analytics event bundles from item models and euro amounts, then sends them
 * through one Firebase instance. Most public methods fill a Bundle with the standard keys
 * (currency, value, items and so on), add an `origin` key holding the app package name, and hand
 * the result to logCustomEvent. logCustomEvent sends only when canSend holds, but always writes
 * the event as JSON to the logger. setUniqueIdentifier and logScreenView call Firebase directly,
 * so they check canSend themselves and skip the logger. The cookie flag is the only mutable state,
 * and it starts false, so nothing is sent until updateAnalyticsCookieEnabled(true) is called.
 */
package com.braririo.coreAnalytics.modules.firebase.api

import android.content.Context
import android.os.Bundle

import com.braririo.coreAnalytics.commons.models.base.Params
import com.braririo.coreAnalytics.modules.firebase.models.CustomDimensions
import com.braririo.coreAnalytics.modules.firebase.models.FirebaseAnalyticsDataModel
import com.braririo.coreAnalytics.modules.firebase.models.FirebaseItemAnalyticsDataModel
import com.braririo.trackErrors.logger.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.gson.Gson

/**
 * `isDebug` and the analytics cookie flag both feed canSend, and `gson` is used only to serialize
 * events for the log line.
 */
class FirebaseAnalyticsLibImpl(
        private val logger: Logger,
        private val context: Context,
        private val isDebug: Boolean,
        private val gson: Gson
) : FirebaseAnalyticsLib {

    /**
     * Starts false, so every send is suppressed until the consent state is pushed in.
     */
    private var isAnalyticsCookieEnabled = false

    /**
     * Obtained once at construction from the given context, and reused for every call.
     */
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private val currencyCodeEur = "EUR"

    /**
     * Read on first use and cached, then reused by canSend and by every `origin` entry.
     */
    private val packageName: String by lazy {
        context.packageName
    }

    // Events are only sent from release builds of the main app with the analytics cookie accepted
    private val canSend: Boolean
        get() = !isDebug && isAnalyticsCookieEnabled && packageName == "com.braririo.braririo"

    /**
     * Checks the send gate on every call, so a cookie change takes effect for the next event. The
     * logger line is written whether or not the event was sent, which means debug builds still
     * show the full payload.
     */
    private fun logCustomEvent(event: FirebaseAnalyticsDataModel) {
        if (canSend) {
            firebaseAnalytics.logEvent(event.eventName, event.eventItems)
        }

        logger.i("analytics", "[FIREBASE ANALYTICS EVENT] --- ${gson.toJson(event)}")
    }

    /**
     * Keeps the input order. An empty list gives an empty array, and the event still carries an
     * `items` key.
     */
    private fun buildItemsBundle(listItems: List<FirebaseItemAnalyticsDataModel>): Array<Bundle> {
        return listItems.map { buildItemBundle(it) }.toTypedArray()
    }

    /**
     * Optional model fields are added only when non-null, so a missing commission, category, brand
     * or quantity leaves out its key entirely rather than sending a default. The id is stored as a
     * string, so an id of 7 becomes "7". Every item gets its own `currency` and `origin` entries.
     */
    private fun buildItemBundle(item: FirebaseItemAnalyticsDataModel): Bundle {
        val itemBundle = Bundle()

        itemBundle.putString("item_id", item.id.toString())
        itemBundle.putString("item_name", item.itemName)
        item.commissionEur?.let { commissionEur ->
            itemBundle.putDouble("price", commissionEur)
            itemBundle.putDouble("tax", commissionEur)
        }
        itemBundle.putString("currency", currencyCodeEur)
        item.category?.let { category -> itemBundle.putString("item_category", category) }
        item.brand?.let { brand -> itemBundle.putString("item_brand", brand) }
        item.quantity?.let { quantity -> itemBundle.putInt("quantity", quantity) }
        itemBundle.putString("origin", packageName)

        return itemBundle
    }

    /**
     * Only flips the flag. It does not clear anything already sent or call Firebase.
     */
    override fun updateAnalyticsCookieEnabled(isEnabled: Boolean) {
        isAnalyticsCookieEnabled = isEnabled
    }

    /**
     * Wraps the single item in a one-element list, so `items` is always an array of length 1.
     */
    override fun logAddToCart(item: FirebaseItemAnalyticsDataModel, totalPriceEur: Double) {
        val eventItemsBundle = Bundle()
        eventItemsBundle.putString("currency", currencyCodeEur)
        eventItemsBundle.putDouble("value", totalPriceEur)
        eventItemsBundle.putParcelableArray("items", buildItemsBundle(listOf(item)))
        eventItemsBundle.putString("origin", packageName)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = "add_to_cart",
                        eventItems = eventItemsBundle
                )
        )
    }

    /**
     * `value` is the total commission, while the total price goes under the custom dimension key.
     * `step` is stored as an int under the key taken from Params.BeginCheckout.
     */
    override fun logBeginCheckout(items: List<FirebaseItemAnalyticsDataModel>, step: Int, totalCommissionEur: Double, totalPriceEur: Double) {
        val eventItemsBundle = Bundle()
        eventItemsBundle.putString("currency", currencyCodeEur)
        eventItemsBundle.putDouble("value", totalCommissionEur)
        eventItemsBundle.putDouble(CustomDimensions.TOTAL_PRICE.value, totalPriceEur)
        eventItemsBundle.putInt(Params.BeginCheckout.STEP, step)
        eventItemsBundle.putParcelableArray("items", buildItemsBundle(items))
        eventItemsBundle.putString("origin", packageName)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = "begin_checkout",
                        eventItems = eventItemsBundle
                )
        )
    }

    /**
     * Optional ids and promotion fields are added only when non-null. `content_type` is always the
     * checkout-cart constant.
     */
    override fun logPurchase(transactionId: String, totalCommissionEur: Double, items: List<FirebaseItemAnalyticsDataModel>, affiliateId: String?, agencyId: String?, promotionId: String?, promotionName: String?, userId: Int?, userAgent: String) {
        val eventItemsBundle = Bundle()

        eventItemsBundle.putDouble("tax", totalCommissionEur)
        eventItemsBundle.putDouble("value", totalCommissionEur)
        eventItemsBundle.putString("transaction_id", transactionId)
        eventItemsBundle.putString("currency", currencyCodeEur)
        eventItemsBundle.putParcelableArray("items", buildItemsBundle(items))
        affiliateId?.let { eventItemsBundle.putString("affiliate_id", it) }
        agencyId?.let { eventItemsBundle.putString("agency_id", it) }
        promotionId?.let { eventItemsBundle.putString("promotion_id", it) }
        promotionName?.let { eventItemsBundle.putString("promotion_name", it) }
        // Both null and -1 leave out `userID`. For example, userId 42 is stored as 42, while -1
        // adds no key.
        userId?.takeIf { it != -1 }?.let { eventItemsBundle.putInt("userID", it) }
        eventItemsBundle.putString("user_agent", userAgent)
        eventItemsBundle.putString("content_type", Params.BeginCheckout.ContentType.CHECKOUT_CART.value)
        eventItemsBundle.putString("origin", packageName)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = "purchase",
                        eventItems = eventItemsBundle
                )
        )
    }

    /**
     * `value` here is the total price, unlike purchase, which uses commission.
     */
    override fun logRefund(profit: Double, transactionId: String, totalPriceEur: Double, items: List<FirebaseItemAnalyticsDataModel>) {
        val eventItemsBundle = Bundle()

        eventItemsBundle.putDouble("tax", profit)
        eventItemsBundle.putString("transaction_id", transactionId)
        eventItemsBundle.putDouble("value", totalPriceEur)
        eventItemsBundle.putString("currency", currencyCodeEur)
        eventItemsBundle.putParcelableArray("items", buildItemsBundle(items))
        eventItemsBundle.putString("origin", packageName)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = "refund",
                        eventItems = eventItemsBundle
                )
        )
    }

    override fun logRemoveFromCart(item: FirebaseItemAnalyticsDataModel, totalPriceEur: Double) {
        val eventItemsBundle = Bundle()

        eventItemsBundle.putString("currency", currencyCodeEur)
        eventItemsBundle.putDouble("value", totalPriceEur)
        eventItemsBundle.putParcelableArray("items", buildItemsBundle(listOf(item)))
        eventItemsBundle.putString("origin", packageName)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = "remove_from_cart",
                        eventItems = eventItemsBundle
                )
        )
    }

    /**
     * Delegates to the single-item logItem overload with a fixed event name.
     */
    override fun logSelectItem(item: FirebaseItemAnalyticsDataModel, destinationId: Int, destinationName: String) {
        logItem(
                eventName = "select_item",
                item = item,
                destinationId = destinationId,
                destinationName = destinationName
        )
    }

    /**
     * Delegates to the list overload of logItem. Overload resolution picks it because the argument
     * is named `items`.
     */
    override fun logViewItemList(items: List<FirebaseItemAnalyticsDataModel>, destinationId: Int, destinationName: String) {
        logItem(
                eventName = "view_item_list",
                items = items,
                destinationId = destinationId,
                destinationName = destinationName
        )
    }

    /**
     * The destination id becomes the list id as a string, and the name becomes the list name. This
     * single-item overload differs from the list overload only in wrapping `item` in a one-element
     * list.
     */
    private fun logItem(eventName: String, item: FirebaseItemAnalyticsDataModel, destinationId: Int, destinationName: String) {
        val eventItemsBundle = Bundle()

        eventItemsBundle.putString("item_list_id", destinationId.toString())
        eventItemsBundle.putString("item_list_name", destinationName)
        eventItemsBundle.putParcelableArray("items", buildItemsBundle(listOf(item)))
        eventItemsBundle.putString("origin", packageName)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = eventName,
                        eventItems = eventItemsBundle
                )
        )
    }

    /**
     * Builds the same keys as the single-item overload, from the whole list.
     */
    private fun logItem(eventName: String, items: List<FirebaseItemAnalyticsDataModel>, destinationId: Int, destinationName: String) {
        val eventItemsBundle = Bundle()

        eventItemsBundle.putString("item_list_id", destinationId.toString())
        eventItemsBundle.putString("item_list_name", destinationName)
        eventItemsBundle.putParcelableArray("items", buildItemsBundle(items))
        eventItemsBundle.putString("origin", packageName)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = eventName,
                        eventItems = eventItemsBundle
                )
        )
    }

    override fun logViewItem(item: FirebaseItemAnalyticsDataModel, priceEur: Double) {
        val eventItemsBundle = Bundle()

        eventItemsBundle.putDouble("value", priceEur)
        eventItemsBundle.putString("currency", currencyCodeEur)
        eventItemsBundle.putParcelableArray("items", buildItemsBundle(listOf(item)))
        eventItemsBundle.putString("origin", packageName)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = "view_item",
                        eventItems = eventItemsBundle
                )
        )
    }

    /**
     * With a null item the bundle stays null, so the event is sent by name with no parameters and
     * no `origin`. Otherwise it carries only `items` and `origin`.
     */
    override fun logEvent(eventName: String, item: FirebaseItemAnalyticsDataModel?) {
        var eventItemsBundle: Bundle? = null

        item?.let { itemData ->
            eventItemsBundle = Bundle()
            eventItemsBundle?.putParcelableArray("items", buildItemsBundle(listOf(itemData)))
            eventItemsBundle?.putString("origin", packageName)
        }

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = eventName,
                        eventItems = eventItemsBundle
                )
        )
    }

    /**
     * Uses Firebase's standard search event with just the query term. Unlike the other events, no
     * `origin` key is added.
     */
    override fun logSearchQuery(searchQuery: String) {
        val eventItemsBundle = Bundle()
        eventItemsBundle.putString("search_term", searchQuery)

        logCustomEvent(
                FirebaseAnalyticsDataModel(
                        eventName = FirebaseAnalytics.Event.SEARCH,
                        eventItems = eventItemsBundle
                )
        )
    }

    /**
     * Has no logger output, so a suppressed id set leaves no trace.
     */
    override fun setUniqueIdentifier(id: String) {
        // This goes straight to Firebase instead of through logCustomEvent, but the same debug,
        // cookie and package checks apply.
        if (canSend) {
            firebaseAnalytics.setUserId(id)
        }
    }

    /**
     * The screen name is the simple class name and the screen class is the fully qualified name.
     * For a class `a.b.HomeActivity`, that gives "HomeActivity" and "a.b.HomeActivity".
     */
    override fun <T> logScreenView(clazz: Class<T>) {
        val parametersBuilder = ParametersBuilder()
        parametersBuilder.param(FirebaseAnalytics.Param.SCREEN_NAME, clazz.simpleName)
        parametersBuilder.param(FirebaseAnalytics.Param.SCREEN_CLASS, clazz.name)

        // This bypasses logCustomEvent, so it is not written to logger, but the same send checks
        // apply.
        if (canSend) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parametersBuilder.bundle)
        }
    }
}

/*
 * Groups string constants for analytics event keys, parameter names and parameter values, all
 * marked deprecated in favour of AnalyticsModule. Every enum except CustomType carries a `value`
 * string that is the text to send, so an entry's name and its sent text can differ, and only
 * `value` should be compared against reported data. The nested interfaces serve only as namespaces
 * for their enums, while Purchase and CustomHome are objects holding compile-time constants. None
 * of the types hold state or need calls in any order.
 */
package com.braririo.core_base.commons.analytics

/**
 * @Deprecated Use AnalyticsModule
 */
@Deprecated("Use AnalyticsModule")
interface OldParams {
    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    interface AddToWishlist {
        /**
         * Values are lower case and hyphenated, unlike the snake_case keys in EventKey; ACTIVITY
         * and TRANSFER here send the same text as the same-named entries in AddToCart.Category.
         */
        enum class Category(val value: String) {
            ACTIVITY("activity"),
            PAGE("page"),
            TRANSFER("transfer")
        }
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    interface SelectContent {
        enum class ContentType(val value: String) {
            ACTIVITY_SELECT("activity-select")
        }
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    interface AddToCart {
        enum class Category(val value: String) {
            ACTIVITY("activity"),
            TRANSFER("transfer")
        }
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    interface BeginCheckout {
        enum class ContentType(val value: String) {
            CHECKOUT_CART("checkout-cart")
        }
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    interface Share {
        enum class ContentType(val value: String) {
            APP("app"),
            ACTIVITY("activity")
        }
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    interface ViewItemList {
        /**
         * Both values end in -city, and ViewItem.Category reuses bookings-pending-city as a prefix
         * for its ACTIVITY and TRANSFER entries.
         */
        enum class Category(val value: String) {
            BOOKINGS_PENDING_CITY("bookings-pending-city"),
            BOOKINGS_PAST_CITY("bookings-past-city")
        }
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    interface ViewItem {

        /**
         * @Deprecated Use AnalyticsModule
         */
        @Deprecated("Use AnalyticsModule")
        enum class Category(val value: String) {
            ACTIVITY_DETAIL("activity-detail"),
            /**
             * The sent value is bookings-pending-city-activity, not activity, so this entry cannot
             * stand in for AddToWishlist.Category.ACTIVITY; TRANSFER below follows the same
             * pattern.
             */
            ACTIVITY("bookings-pending-city-activity"),
            TRANSFER_DETAIL("transfer-detail"),
            TRANSFER("bookings-pending-city-transfer")
        }

        /**
         * @Deprecated Use AnalyticsModule
         */
        @Deprecated("Use AnalyticsModule")
        enum class ContentType(val value: String) {
            /**
             * ACTIVITY_DETAIL and TRANSFER_DETAIL repeat the values of the same-named Category
             * entries, so either enum yields the same text for them.
             */
            ACTIVITY_DETAIL("activity-detail"),
            ACTIVITY_BOOKING_DETAIL("activity-booking-detail"),
            TRANSFER_DETAIL("transfer-detail"),
            TRANSFER_BOOKING_DETAIL("transfer-booking-detail")
        }
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    object Purchase {
        /**
         * Parameter-name keys, all snake_case except USER_ID, whose value is userID; any lookup by
         * this key must match that exact spelling and case.
         */
        const val AFFILIATE_ID = "affiliate_id"
        const val AGENCY_ID = "agency_id"
        const val PROMOTION_ID = "promotion_id"
        const val PROMOTION_NAME = "promotion_name"
        const val USER_AGENT = "user_agent"
        const val USER_ID = "userID"
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    enum class EventKey(val value: String) {

        SELECT_CONTENT("select_content"),
        NOTIFICATION("notification"),
        NOTIFICATION_WELCOME_CITY("notification_welcome_city"),
        NOTIFICATION_TICKET_ACTIVITY("notification_ticket_activity"),
        NOTIFICATION_OPEN_APP("notification_open_app"),

        NOTIFICATION_REMINDER_GIVE_OPINION("notification_reminder_give_opinion"),
        /**
         * The entry name leaves out coming, but the sent value is
         * notification_reminder_coming_booking.
         */
        NOTIFICATION_REMINDER_BOOKING("notification_reminder_coming_booking"),

        VERSION_CHECKER("version_checker"),
        CONTENT_RATE_APP("content_rate_app"),
        RATE_APP("rate_app"),
        LANGUAGE_PROPERTY("language_property"),
        APP_LANGUAGE_PROPERTY("app_language_property"),
        LANGUAGE("language"),
        DISPLAY_LAGUANGE("display_language"),
        /**
         * The value carries an app_ prefix that the entry name lacks.
         */
        DEEP_LINK("app_deep_link"),

        DOWNLOAD_DESTINATIONS("download_destinations"),
        GEOFENCES("geofences"),

        DIDOMI("didomi"),

        CUSTOM_HOME("custom_home"),

        INTERNET_CONNECTION("internet_connection"),
    }
    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    enum class EventType(val value: String) {
        ITEM_ID("item_id"),
        ITEM_NAME("item_name"),
        CONTENT_TYPE("content_type"),
        CONTENT("content"),
        DESTINATION("destination"),
        /**
         * Unlike the other parameter names in this enum, this value is upper case, so any match
         * against it must use ACTIVITY_NAME exactly.
         */
        ACTIVITY_NAME("ACTIVITY_NAME"),
        ITEM_CATEGORY("item_category"),
        VALUE("value")
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    enum class ItemName(val value: String) {
        SHOW("show"),
        REMOVE("remove"),
        CLICK("click")
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    enum class ItemCategory(val value: String) {
        /**
         * The sent value bookingChats is camelCase and does not follow the entry name, so search
         * reported data by that value rather than by NOTIFICATIONS.
         */
        NOTIFICATIONS("bookingChats")
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    enum class Login(val value: String) {
        EMAIL("email"),
        GOOGLE("google"),
        FACEBOOK("facebook")
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    enum class SignUp(val value: String) {
        /**
         * Only email is listed here, whereas Login also covers google and facebook.
         */
        EMAIL("email")
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    enum class CustomType {
        /**
         * Carries no string value, so each constant is identified only by its Kotlin name or
         * ordinal; inserting an entry mid-list shifts the ordinals of every entry after it.
         */
        VERSION, NOTIFICATION, DEEP_LINK, LOG, NAVIGATE_TO_CART, DOWNLOAD, LANGUAGE, WELCOME_CITY_NOTIFICATION_SHOW, TICKET_ACTIVITY_NOTIFICATION_SHOW,
        NOTIFICATION_WELCOME_CITY_CLICK, NOTIFICATION_TICKET_ACTIVITY_CLICK,
        NOTIFICATION_OPEN_APP_SHOW, NOTIFICATION_OPEN_APP_CLICK,
        NOTIFICATION_SHOW_REMINDER_BOOKING, NOTIFICATION_CLICK_REMINDER_BOOKING,
        NOTIFICATION_SHOW_REMINDER_BOOKING_GIVE_OPINION, NOTIFICATION_CLICK_REMINDER_BOOKING_GIVE_OPINION,
        CUSTOM_HOME
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    object CustomHome {
        /**
         * Event names for the custom home; the click names are shortened with sug_ and pop_ and do
         * not follow the constant names word for word.
         */
        const val REMOVE_ITEM_CUSTOM_HOME = "remove_item_custom_home"
        const val UNDO_REMOVE_ITEM_CUSTOM_HOME = "undo_remove_item_custom_home"
        const val SHOW_CUSTOM_HOME = "show_custom_home"
        const val SLIDE_UP_CUSTOM_HOME = "slide_up_custom_home"
        const val SLIDE_DOWN_CUSTOM_HOME = "slide_down_custom_home"
        const val CLICK_CITY_ITEM_CUSTOM_HOME = "click_city_item_custom_home"
        const val CLICK_SUGGESTED_TRANSFER_ITEM_CUSTOM_HOME = "sug_transfer_click_custom_home"
        const val CLICK_SUGGESTED_ACTIVITY_ITEM_CUSTOM_HOME = "sug_activity_click_custom_home"
        const val CLICK_POPULAR_TRANSFER_ITEM_CUSTOM_HOME = "pop_transfer_click_custom_home"
        const val CLICK_POPULAR_ACTIVITY_ITEM_CUSTOM_HOME = "pop_activity_click_custom_home"
        const val CLICK_BOOKING_ITEM_CUSTOM_HOME = "booking_click_custom_home"
    }

    /**
     * @Deprecated Use AnalyticsModule
     */
    @Deprecated("Use AnalyticsModule")
    interface Internet {

        enum class Status(val value: String) {
            /**
             * Two states only, sent as the lower-case text online or offline.
             */
            ONLINE("online"), OFFLINE("offline")
        }
    }
}

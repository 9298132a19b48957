package com.braririo.coreAnalytics.commons.models.base

interface Params {
    object Purchase {
        /**
         * This key is camelCase, unlike the snake_case keys beside it.
         */
        const val USER_ID = "userID"
        const val AGENCY_ID = "agency_id"
        const val AFFILIATE_ID = "affiliate_id"
        const val PROMOTION_ID = "promotion_id"
        const val PROMOTION_NAME = "promotion_name"
        const val USER_AGENT = "user_agent"
    }

    /**
     * These are plain String constants, not enum values. Several names differ from their strings,
     * e.g. CLICK_BOOKING_ITEM_CUSTOM_HOME is "booking_click_custom_home", so search by value when
     * matching events.
     */
    object CustomHome {
        /**
         *  Se muestra la vista de home personalizada
         */
        const val SHOW_CUSTOM_HOME = "show_custom_home"

        /**
         *  Al hacer scroll deslizando hacia arriba en la vista de home
         */
        const val SLIDE_UP_CUSTOM_HOME = "slide_up_custom_home"

        /**
         * Al hacer scroll deslizando hacia abajo en la vista de home
         */
        const val SLIDE_DOWN_CUSTOM_HOME = "slide_down_custom_home"

        /**
         * Al interactuar con un ítem de la sección de la vista personalizada que se removió, se vuelve a restaurar
         */
        const val UNDO_REMOVE_ITEM_CUSTOM_HOME = "undo_remove_item_custom_home"

        /**
         * Es cuando programáticamente la sección de la vista personalizada se vacía totalmente
         */
        const val REMOVE_ITEM_CUSTOM_HOME = "remove_item_custom_home"

        /**
         * Se hace click al item del tipo CITY de la vista personalizada
         */
        const val CLICK_CITY_ITEM_CUSTOM_HOME = "click_city_item_custom_home"

        /**
         * Se hace click al item del tipo de reserva de la vista personalizada
         */
        const val CLICK_BOOKING_ITEM_CUSTOM_HOME = "booking_click_custom_home"

        /**
         * Se hace click al item del tipo POPULAR de la vista personalizada, para transfer
         */
        const val CLICK_POPULAR_TRANSFER_ITEM_CUSTOM_HOME = "pop_transfer_click_custom_home"

        /**
         * Se hace click al item del tipo POPULAR de la vista personalizada, para ACTIVITY
         */
        const val CLICK_POPULAR_ACTIVITY_ITEM_CUSTOM_HOME = "pop_activity_click_custom_home"

        /**
         * Se hace click al item del tipo SUGGESTED de la vista personalizada, para transfer
         */
        const val CLICK_SUGGESTED_TRANSFER_ITEM_CUSTOM_HOME = "sug_transfer_click_custom_home"

        /**
         * Se hace click al item del tipo SUGGESTED de la vista personalizada, para ACTIVITY
         */
        const val CLICK_SUGGESTED_ACTIVITY_ITEM_CUSTOM_HOME = "sug_activity_click_custom_home"
    }

    /**
     * Each entry carries its string in value, which can differ from the name. Renaming an entry
     * does not change its value.
     */
    enum class EventKey(val value: String) {
        SELECT_CONTENT("select_content"),

        NOTIFICATION("notification"),
        NOTIFICATION_WELCOME_CITY("notification_welcome_city"),
        NOTIFICATION_TICKET_ACTIVITY("notification_ticket_activity"),
        NOTIFICATION_OPEN_APP("notification_open_app"),
        NOTIFICATION_REMINDER_GIVE_OPINION("notification_reminder_give_opinion"),
        NOTIFICATION_REMINDER_BOOKING("notification_reminder_coming_booking"),

        VERSION_CHECKER("version_checker"),

        CONTENT_RATE_APP("content_rate_app"),
        RATE_APP("rate_app"),

        LANGUAGE_PROPERTY("language_property"),
        APP_LANGUAGE_PROPERTY("app_language_property"),
        LANGUAGE("language"),
        DISPLAY_LAGUANGE("display_language"),

        /**
         * The name is DEEP_LINK but the value is "app_deep_link". Callers should pass value, not
         * name.
         */
        DEEP_LINK("app_deep_link"),
        DOWNLOAD_DESTINATIONS("download_destinations"),
        GEOFENCES("geofences"),
        DIDOMI("didomi"),

        CUSTOM_HOME("custom_home"),
        URL("url"),

        INTERNET_CONNECTION("internet_connection");
    }

    enum class ItemName(val value: String) {
        SHOW("show"), REMOVE("remove"), CLICK("click")
    }

    enum class ItemCategory(val value: String) {
        /**
         * The name and value differ. Readers of the event see "bookingChats", not "notifications".
         */
        NOTIFICATIONS("bookingChats")
    }

    interface Internet {
        enum class Status(val value: String) {
            ONLINE("online"), OFFLINE("offline")
        }
    }

    enum class EventType(val value: String) {
        ITEM_ID("item_id"),
        ITEM_NAME("item_name"),
        CONTENT_TYPE("content_type"),
        CONTENT("content"),
        DESTINATION("destination"),
        /**
         * This value is upper-case, unlike the other keys here, so it must be matched exactly.
         */
        ACTIVITY_NAME("ACTIVITY_NAME"),
        ITEM_CATEGORY("item_category"),
        VALUE("value");
    }

    /**
     * This enum has no string value, so only its name or ordinal is available. Renaming or
     * reordering entries changes what callers get.
     */
    enum class CustomType {
        VERSION,
        NOTIFICATION,
        DEEP_LINK,
        LOG,
        NAVIGATE_TO_CART,
        DOWNLOAD,
        LANGUAGE,
        WELCOME_CITY_NOTIFICATION_SHOW,
        TICKET_ACTIVITY_NOTIFICATION_SHOW,
        NOTIFICATION_WELCOME_CITY_CLICK,
        NOTIFICATION_TICKET_ACTIVITY_CLICK,
        NOTIFICATION_OPEN_APP_SHOW,
        NOTIFICATION_OPEN_APP_CLICK,
        NOTIFICATION_SHOW_REMINDER_BOOKING,
        NOTIFICATION_CLICK_REMINDER_BOOKING,
        NOTIFICATION_SHOW_REMINDER_BOOKING_GIVE_OPINION,
        NOTIFICATION_CLICK_REMINDER_BOOKING_GIVE_OPINION,
        CUSTOM_HOME
    }

    interface SelectContent {

        enum class ContentType(val value: String) {
            /**
             * Nomenclatura => {tipo objeto a interactuar}-select
             */
            ACTIVITY_SELECT("activity-select");
        }
    }

    interface ViewItem {
        /**
         * "activity-detail" and "transfer-detail" also appear in ViewItem.ContentType. A string
         * alone does not tell which enum it came from.
         */
        enum class Category(val value: String) {
            ACTIVITY_DETAIL("activity-detail"),
            ACTIVITY("bookings-pending-city-activity"),

            TRANSFER_DETAIL("transfer-detail"),
            TRANSFER("bookings-pending-city-transfer");
        }

        /**
         * Nomenclatura => {tipo objeto a interactuar}-detail|booking
         */
        enum class ContentType(val value: String) {
            /**
             * Values follow the pattern in the comment above, e.g. ACTIVITY_BOOKING_DETAIL is
             * "activity-booking-detail".
             */
            ACTIVITY_DETAIL("activity-detail"),
            ACTIVITY_BOOKING_DETAIL("activity-booking-detail"),

            TRANSFER_DETAIL("transfer-detail"),
            TRANSFER_BOOKING_DETAIL("transfer-booking-detail");
        }
    }

    interface Share {
        /**
         * ContentType is declared separately here and in SelectContent, ViewItem and
         * BeginCheckout, so imports must name the enclosing interface.
         */
        enum class ContentType(val value: String) {
            APP("app"),
            ACTIVITY("activity");
        }
    }

    interface AddToCart {
        enum class Category(val value: String) {
            ACTIVITY("activity"),
            TRANSFER("transfer");
        }
    }

    interface AddToWishlist {
        enum class Category(val value: String) {
            ACTIVITY("activity"),
            PAGE("page"),
            TRANSFER("transfer");
        }
    }

    interface ViewItemList {
        enum class Category(val value: String) {
            BOOKINGS_PENDING_CITY("bookings-pending-city"),
            BOOKINGS_PAST_CITY("bookings-past-city");
        }
    }

    interface BeginCheckout {
        enum class ContentType(val value: String) {
            CHECKOUT_CART("checkout-cart");
        }

        /**
         * STEP is a companion val, not a const, and is read as BeginCheckout.STEP.
         */
        companion object {
            val STEP = "actionField"
        }
    }

    enum class Login(val value: String) {
        EMAIL("email"),
        GOOGLE("google"),
        FACEBOOK("facebook")
    }

    enum class SignUp(val value: String) {
        EMAIL("email")
    }
}

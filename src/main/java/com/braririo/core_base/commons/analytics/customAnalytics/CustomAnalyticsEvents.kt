/*
 * Lists the named events that CoreCustomAnalytics.logEvent accepts, each paired with the string
 * actually sent. Every value is its entry name in lower case; for example, HOME_CLOSE_TO_ME maps
 * to home_close_to_me. Entries are grouped by a shared prefix. Renaming an entry changes only code
 * references, while editing a value changes the event name that both analytics libraries receive
 * through logEvent.
 */
package com.braririo.core_base.commons.analytics.customAnalytics

enum class CustomAnalyticsEvents(val value: String) {
    /**
     * Logging this through logEvent takes the generic path rather than logAddToCart, so no price
     * is sent with it; the same applies to BEGIN_CHECKOUT, PURCHASE, REFUND and the other commerce
     * names below.
     */
    ADD_TO_CART("add_to_cart"),

    BEGIN_CHECKOUT("begin_checkout"),

    DESTINATION_MAP_INTERFACE("destination_map_interface"),
    DESTINATION_MAP_POI("destination_map_poi"),
    DESTINATION_ORDER_DURATION_MAJOR_MINOR("destination_order_duration_major_minor"),
    DESTINATION_ORDER_DURATION_MINOR_MAJOR("destination_order_duration_minor_major"),
    DESTINATION_ORDER_NEW("destination_order_new"),
    DESTINATION_ORDER_POPULARITY("destination_order_popularity"),
    DESTINATION_ORDER_PRICE("destination_order_price"),
    DESTINATION_ORDER_RATE("destination_order_rate"),

    FAVOURITES_NEW("favourites_new"),
    FAVOURITES_NEW_LIST("favourites_new_list"),
    FAVOURITES_TAB("favourites_tab"),
    FAVOURITES_VIEW_ITEM("favourites_view_item"),
    FAVOURITES_VIEW_ITEM_RECOMMEND("favourites_view_item_recommend"),
    FAVOURITES_VIEW_LIST("favourites_view_list"),

    FILTER_CATEGORY("filter_category"),
    FILTER_CHARACTERISTIC("filter_characteristic"),
    FILTER_DURATION("filter_duration"),
    FILTER_INITIAL_TIME("filter_initial_time"),
    FILTER_INTERFACE("filter_interface"),
    FILTER_PRICE("filter_price"),
    FILTER_RANGE("filter_range"),
    FILTER_TODAY("filter_today"),
    FILTER_TOMORROW("filter_tomorrow"),

    HOME_CLOSE_TO_ME("home_close_to_me"),
    HOME_CUSTOM_ACTIVITY_DELETED("home_custom_activity_deleted"),
    HOME_CUSTOM_ACTIVITY_RECOMMEND("home_custom_activity_recommend"),
    HOME_CUSTOM_ACTIVITY_VISITED("home_custom_activity_visited"),
    HOME_CUSTOM_BOOKING("home_custom_booking"),
    HOME_CUSTOM_CITY("home_custom_city"),
    HOME_DESTINATIONS("home_destinations"),

    /**
     * Separate from OldParams.Login, whose values are bare provider names such as google rather
     * than login_google.
     */
    LOGIN_BRARIRIO("login_braririo"),
    LOGIN_FACEBOOK("login_facebook"),
    LOGIN_GOOGLE("login_google"),

    NOTIFICATION_GEOFENCE("notification_geofence"),
    NOTIFICATION_REMINDER_BOOKING("notification_reminder_booking"),
    NOTIFICATION_REMINDER_REVIEW("notification_reminder_review"),
    NOTIFICATION_REMOTE("notification_remote"),

    PROFILE_BILLING("profile_billing"),
    PROFILE_CURRENCY_CHANGE("profile_currency_change"),
    PROFILE_EDIT("profile_edit"),
    PROFILE_GIFT_BRARIRIO("profile_gift_braririo"),
    PROFILE_LANGUAGE_CHANGE("profile_language_change"),
    PROFILE_TAB("profile_tab"),
    PROFILE_WALLET("profile_wallet"),
    PROFILE_WALLET_CODE("profile_wallet_code"),

    PURCHASE("purchase"),

    REFUND("refund"),
    REMOVE_FROM_CART("remove_from_cart"),

    /**
     * SEARCH_REQUEST and its _ACTIVITY and _DESTINATION variants are distinct strings, so each is
     * reported as its own event.
     */
    SEARCH_ALL("search_all"),
    SEARCH_RECENT("search_recent"),
    SEARCH_REQUEST("search_request"),
    SEARCH_REQUEST_ACTIVITY("search_request_activity"),
    SEARCH_REQUEST_DESTINATION("search_request_destination"),
    SEARCH_TOP("search_top"),

    SELECT_ITEM("select_item"),

    VIEW_ITEM("view_item"),
    VIEW_ITEM_LIST("view_item_list")
}

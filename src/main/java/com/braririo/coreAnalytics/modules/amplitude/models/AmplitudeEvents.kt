/*
 * Defines a fixed set of analytics event identifiers. Each constant carries a lowercase snake_case
 * string in `value`, and the enum groups them under section comments by screen or flow. The enum
 * holds no state or behaviour beyond that string.
 */
package com.braririo.coreAnalytics.modules.amplitude.models

/**
 * Each `value` is its constant's name in lowercase. A constant can be renamed without changing its
 * string, and a lookup by string must use `value`, not `name`. The strings for VIEW_ITEM,
 * VIEW_ITEM_LIST, SELECT_ITEM, ADD_TO_CART, BEGIN_CHECKOUT, REMOVE_FROM_CART, PURCHASE and REFUND
 * are the same literals that FirebaseAnalyticsLibImpl passes as Firebase event names.
 */
enum class AmplitudeEvents(val value: String) {
    // ACTIVITY
    VIEW_ITEM("view_item"),

    // LIST
    VIEW_ITEM_LIST("view_item_list"),

    // SEARCH
    SEARCH_ALL("search_all"),
    SEARCH_REQUEST("search_request"),
    SEARCH_REQUEST_ACTIVITY("search_request_activity"),
    SEARCH_REQUEST_DESTINATION("search_request_destination"),
    SEARCH_RECENT("search_recent"),
    SEARCH_TOP("search_top"),

    // FILTERS
    FILTER_INTERFACE("filter_interface"),
    FILTER_DURATION("filter_duration"),
    FILTER_CATEGORY("filter_category"),
    FILTER_CHARACTERISTIC("filter_characteristic"),
    FILTER_PRICE("filter_price"),
    FILTER_TOMORROW("filter_tomorrow"),
    FILTER_TODAY("filter_today"),
    FILTER_INITIAL_TIME("filter_initial_time"),
    FILTER_RANGE("filter_range"),

    // DESTINATIONS
    SELECT_ITEM("select_item"),

    // ORDER
    DESTINATION_ORDER_NEW("destination_order_new"),
    DESTINATION_ORDER_POPULARITY("destination_order_popularity"),
    DESTINATION_ORDER_PRICE("destination_order_price"),
    DESTINATION_ORDER_RATE("destination_order_rate"),
    DESTINATION_ORDER_DURATION_MINOR_MAJOR("destination_order_duration_minor_major"),
    DESTINATION_ORDER_DURATION_MAJOR_MINOR("destination_order_duration_major_minor"),
    DESTINATION_MAP_INTERFACE("destination_map_interface"),
    DESTINATION_MAP_POI("destination_map_poi"),

    // HOME
    HOME_CUSTOM_CITY("home_custom_city"),
    HOME_CLOSE_TO_ME("home_close_to_me"),
    HOME_CUSTOM_ACTIVITY_VISITED("home_custom_activity_visited"),
    HOME_CUSTOM_ACTIVITY_RECOMMEND("home_custom_activity_recommend"),
    HOME_CUSTOM_ACTIVITY_DELETED("home_custom_activity_deleted"),
    HOME_CUSTOM_BOOKING("home_custom_booking"),
    HOME_DESTINATIONS("home_destinations"),

    // ADD TO CART
    ADD_TO_CART("add_to_cart"),

    // BEGIN CHECKOUT
    BEGIN_CHECKOUT("begin_checkout"),

    // LOGIN
    LOGIN_BRARIRIO("login_braririo"),
    LOGIN_FACEBOOK("login_facebook"),
    LOGIN_GOOGLE("login_google"),

    // PROFILE
    PROFILE_TAB("profile_tab"),
    PROFILE_EDIT("profile_edit"),
    PROFILE_WALLET("profile_wallet"),
    PROFILE_WALLET_CODE("profile_wallet_code"),
    PROFILE_LANGUAGE_CHANGE("profile_language_change"),
    PROFILE_CURRENCY_CHANGE("profile_currency_change"),
    PROFILE_GIFT_BRARIRIO("profile_gift_braririo"),
    PROFILE_BILLING("profile_billing"),

    // REMOVE FROM CART
    REMOVE_FROM_CART("remove_from_cart"),

    // PURCHASE
    PURCHASE("purchase"),
    REFUND("refund"),

    // NOTIFICATIONS
    NOTIFICATION_REMOTE("notification_remote"),
    NOTIFICATION_GEOFENCE("notification_geofence"),
    NOTIFICATION_REMINDER_BOOKING("notification_reminder_booking"),
    NOTIFICATION_REMINDER_REVIEW("notification_reminder_review"),

    // FAVOURITES
    FAVOURITES_TAB("favourites_tab"),
    FAVOURITES_NEW("favourites_new"),
    FAVOURITES_NEW_LIST("favourites_new_list"),
    FAVOURITES_VIEW_LIST("favourites_view_list"),
    FAVOURITES_VIEW_ITEM("favourites_view_item"),
    FAVOURITES_VIEW_ITEM_RECOMMEND("favourites_view_item_recommend"),
}

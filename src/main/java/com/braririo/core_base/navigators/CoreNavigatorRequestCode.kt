package com.braririo.core_base.navigators

/**
 * Request codes of the screens started for a result. Each value is unique, so a result can be
 * told apart by its code alone.
 */
enum class CoreNavigatorRequestCode(val value: Int) {
    WEB_VIEW(100),
    FROM_PROFILE_TO_LOGIN(101),
    NEW_NEARBY_ACTIVITIES(102),
    BOOKING_DETAILS(103),
    BOOKING_FILE_ATTACHED(104),
    UPDATE_AVATAR_FROM_CAMERA(105),
    UPDATE_AVATAR_FROM_GALLERY(106),
    REQUEST_CODE_FROM_LIST_ACTIVITIES_TO_SEARCH_FULL(107),
    REQUEST_NAVIGATE_TO_CART_FROM_DEEP_LINK(108),
    ACTIVITY_DETAILS(109),
    REQUEST_NAVIGATE_TO_CART(199)
}

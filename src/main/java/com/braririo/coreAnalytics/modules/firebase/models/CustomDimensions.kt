/*
 * Maps analytics concepts such as prices, passenger counts and activity forecast to fixed
 * custom-dimension keys, read through value.
 */
package com.braririo.coreAnalytics.modules.firebase.models

enum class CustomDimensions(val value: String) {
    TOTAL_PRICE ("dimension32"),
    PASSENGERS ("dimension33"),
    PASSENGERS_ADULTS ("dimension34"),
    PASSENGERS_CHILDREN ("dimension35"),
    PASSENGERS_OTHERS ("dimension37"),
    PRICES_ADULTS ("dimension38"),
    PRICES_CHILDREN ("dimension39"),
    PRICES_OTHERS ("dimension41"),
    ACTIVITY_FORECAST ("dimension42")
}

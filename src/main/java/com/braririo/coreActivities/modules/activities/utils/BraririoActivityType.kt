/*
 * Pairs ACTIVITY and TRANSFER with a one-letter string value each.
 */
package com.braririo.coreActivities.modules.activities.utils

enum class BraririoActivityType(val value: String) {
    ACTIVITY("A"),
    TRANSFER("T")
}

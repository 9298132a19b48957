/*
 * Enumerates individual or group pricing, each with or without a price variable, tagged with its
 * JSON integer code.
 */
package com.braririo.coreActivities.modules.activities.data.api.models

enum class ActivityPriceVariableType(
    val type: Int
) {
    INDIVIDUAL_WITHOUT_PRICE_VARIABLE(0),
    INDIVIDUAL_WITH_PRICE_VARIABLE(1),
    GROUP_WITHOUT_PRICE_VARIABLE(2),
    GROUP_WITH_PRICE_VARIABLE(3)
}

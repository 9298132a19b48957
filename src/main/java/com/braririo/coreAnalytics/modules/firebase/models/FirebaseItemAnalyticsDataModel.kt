/*
 * Describes one analytics item with a required id and name, while commission, category, quantity
 * and brand default to null.
 */
package com.braririo.coreAnalytics.modules.firebase.models

import com.braririo.coreAnalytics.commons.models.base.BaseAnalyticsDataModel

data class FirebaseItemAnalyticsDataModel(
    val id: Int,
    val itemName: String,
    val commissionEur: Double? = null,
    val category: String? = null,
    val quantity: Int? = null,
    val brand: String? = null,
) : BaseAnalyticsDataModel()

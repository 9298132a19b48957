/*
 * Price shown in the given currency alongside its euro amount, with an optional pre-discount price
 * and discount percentage.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.presentation.models.BaseUiModel

data class ActivityPriceUiModel(
    val price: Double,
    val priceEur: Double,
    val priceWithoutDiscount: Double?,
    val discountPercent: Int?,
    val currency: BraririoCurrencies
): BaseUiModel()

/*
 * Carries a price range filter's state (currency, end labels, slider positions and selectable
 * prices) and forwards the shared parts to the range base model.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.presentation.models.BaseRangeUiModel

data class FilterPriceUiModel(
    val currency: BraririoCurrencies,
    val minPriceText: String,
    val maxPriceText: String,
    val minPricePosition: Int,
    val maxPricePosition: Int,
    override val startEndValues: Pair<Int, Int>,
    override val values: List<PriceUiModel>,
    override val stepsBy: Int = 1
) : BaseRangeUiModel<PriceUiModel>(minPriceText, maxPriceText, minPricePosition, maxPricePosition, startEndValues, values, stepsBy) {

    /**
     * Equal positions, such as 3 and 3, return false, so the maximum must sit strictly above the
     * minimum.
     */
    fun isValidRange(): Boolean = minPricePosition < maxPricePosition
}

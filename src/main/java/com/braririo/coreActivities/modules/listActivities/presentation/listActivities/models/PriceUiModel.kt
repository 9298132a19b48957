/*
 * Pairs a numeric price with its currency and formats them together as display text.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models

import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.old_core.newApp.extensions.formatPriceWithCurrency

data class PriceUiModel(
    val price: Double,
    val currency: BraririoCurrencies
): BaseUiModel() {

    /**
     * Defaults to the model's own currency; the price itself is passed unchanged to
     * formatPriceWithCurrency whichever currency is given.
     */
    fun getPriceText(currentCurrency: BraririoCurrencies = currency): String {
        return price.formatPriceWithCurrency(currentCurrency).toString()
    }
}

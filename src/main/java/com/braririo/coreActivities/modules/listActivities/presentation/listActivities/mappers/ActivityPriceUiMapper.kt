package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.mappers

import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ActivityPriceUiModel
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.commons.extensions.getDiscount
import com.braririo.core_base.commons.extensions.getOrNull
import com.braririo.core_base.currency.manager.CurrencyManager

class ActivityPriceUiMapper(
    private val currencyManager: CurrencyManager,
) {

    operator fun invoke(
        minPrice: Map<CoreCurrenciesCodes, Double>,
        officialPrice: Map<CoreCurrenciesCodes, Double>?,
    ): ActivityPriceUiModel {
        val currentCurrencyCode = currencyManager.currentCurrencyCode
        // minPrice must hold an entry for the current currency; a missing entry throws a
        // NullPointerException here.
        val minPriceInCurrentCurrency = minPrice[currentCurrencyCode]!!
        val officialPriceInCurrentCurrency = officialPrice?.getOrNull(currentCurrencyCode)
        // Without an official price in the current currency, both priceWithoutDiscount and
        // discountPercent stay null.
        val discount = officialPriceInCurrentCurrency?.getDiscount(minPriceInCurrentCurrency)

        // priceEur is the minimum price in euros, or in the current currency when there is none.
        return ActivityPriceUiModel(
            price = minPriceInCurrentCurrency,
            priceEur = minPrice[CoreCurrenciesCodes.EUR_CODE] ?: minPriceInCurrentCurrency,
            priceWithoutDiscount = officialPriceInCurrentCurrency,
            discountPercent = discount,
            currency = currencyManager.currentBraririoCurrency,
        )
    }

}

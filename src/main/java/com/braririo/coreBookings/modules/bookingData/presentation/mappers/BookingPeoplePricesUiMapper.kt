/*
 * Builds the text for one people-price row. It pairs a count-and-label description with the unit
 * price and the line total, both formatted by currencyManager in the deposit currency.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.mappers

import com.braririo.coreBookings.modules.bookingData.data.models.BookingPeopleDataDataModel
import com.braririo.coreBookings.modules.bookingData.presentation.models.BookingPeoplePriceTextUiModel
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.presentation.mappers.BaseUiFromDataMapper
import javax.inject.Inject

class BookingPeoplePricesUiMapper @Inject constructor(private val currencyManager: CurrencyManager) :
    BaseUiFromDataMapper<BookingPeopleDataDataModel, BookingPeoplePriceTextUiModel> {
    override fun mapToUiModel(
        model: BookingPeopleDataDataModel,
        moreInfo: Map<String, Any?>
    ): BookingPeoplePriceTextUiModel =
        BookingPeoplePriceTextUiModel(
            description = "${model.peopleCount} ${model.description}",
            priceText = "x ${currencyManager.formatPrice(model.priceInDisplayCurrency, model.depositCurrency)}",
            totalPriceText = currencyManager.formatPrice(model.peopleCount * model.priceInDisplayCurrency, model.depositCurrency)
        )
}

/*
 * Turns a BookingDataModel into the booking summary shown on screen. It formats the names, the
 * phone, the per-people rows and the total, and decides whether the receipt is offered.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.mappers

import com.braririo.coreBookings.modules.bookingData.presentation.models.BookingDataUiModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.presentation.mappers.BaseUiFromDataMapper
import javax.inject.Inject

class BookingDataUiMapper @Inject constructor(
    private val peoplePricesUiMapper: BookingPeoplePricesUiMapper,
    private val currencyManager: CurrencyManager
) :
    BaseUiFromDataMapper<BookingDataModel, BookingDataUiModel> {
    override fun mapToUiModel(
        model: BookingDataModel,
        moreInfo: Map<String, Any?>
    ): BookingDataUiModel =
        BookingDataUiModel(
            model.peopleData.joinToString(" + ") { "${it.peopleCount} ${it.description}" },
            model.bookingLangText,
            null,
            nameSurname = "${model.name} ${model.surname}",
            phoneNumberText = buildPhoneText(model.phonePrefix, model.phone),
            peoplePrices = model.peopleData.map { peoplePricesUiMapper.mapToUiModel(it) },
            totalPriceText = currencyManager.formatPrice(
                model.totalPriceInDisplayCurrency,
                model.depositCurrency
            ),
            isCancelled = model.isCancelled(),
            showReceipt = !model.isCancelled() && !model.isFreeTour()
        )


    /**
     * A prefix of "34" with phone 600111222 becomes "+34 600111222"; a prefix that already starts
     * with "+" is kept as it is.
     */
    private fun buildPhoneText(phonePrefix: String, phone: String) =
        "${if (phonePrefix.startsWith("+")) phonePrefix else "+${phonePrefix}"} $phone"
}

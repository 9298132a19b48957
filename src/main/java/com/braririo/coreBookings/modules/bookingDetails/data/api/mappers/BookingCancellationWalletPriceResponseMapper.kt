/*
 * Builds the cancellation wallet amounts in euros and in dollars from one response. Each amount
 * arrives as a string, is parsed to a Double, and is paired with its currency inside a
 * ParentBookingCancellationWalletPriceDataModel.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.mappers

import com.braririo.coreBookings.modules.bookingDetails.data.api.responses.BookingCancellationWalletPriceResponseModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingCancellationWalletPriceDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.ParentBookingCancellationWalletPriceDataModel
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class BookingCancellationWalletPriceResponseMapper @Inject constructor() :
    BaseResponseMapper<BookingCancellationWalletPriceResponseModel, ParentBookingCancellationWalletPriceDataModel> {

    override fun mapFromResponse(
        response: BookingCancellationWalletPriceResponseModel, moreInfo: Map<String, Any?>
    ): ParentBookingCancellationWalletPriceDataModel {

        val amountEur: Double = response::eur.getOrThrow<String>().toDouble()
        val amountUsd: Double = response::usd.getOrThrow<String>().toDouble()

        // The currency is fixed by the slot, not read from the response: eur always gets
        // BraririoCurrencies.EUR and usd always gets USD.
        return ParentBookingCancellationWalletPriceDataModel(
            eur = BookingCancellationWalletPriceDataModel(
                price = amountEur,
                currency = BraririoCurrencies.EUR
            ),
            usd = BookingCancellationWalletPriceDataModel(
                price = amountUsd,
                currency = BraririoCurrencies.USD
            )
        )
    }
}

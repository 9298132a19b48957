/*
 * Pairs a wallet price amount with its currency, so the amount is only meaningful alongside that
 * currency.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.models

import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.data.models.BaseDataModel

data class BookingCancellationWalletPriceDataModel(
    val price: Double,
    val currency: BraririoCurrencies
) : BaseDataModel()

/*
 * Holds a cancellation wallet price in two currency fields, eur and usd, each carrying an amount
 * and a currency.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.models

import com.braririo.core_base.data.models.BaseDataModel

data class ParentBookingCancellationWalletPriceDataModel(
    val eur: BookingCancellationWalletPriceDataModel,
    val usd: BookingCancellationWalletPriceDataModel
) : BaseDataModel()

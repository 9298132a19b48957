/*
 * Holds a booking's people entry: a description and head count, unit and total prices in display
 * currency, in euros and as a plain amount, commission totals, a local currency string and a
 * deposit currency.
 */
package com.braririo.coreBookings.modules.bookingData.data.models

import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.data.models.BaseDataModel

data class BookingPeopleDataDataModel(
    val description: String,
    val peopleCount: Int,
    val totalPriceInDisplayCurrency: Double,
    val priceInDisplayCurrency: Double,
    val priceInEur: Double,
    val totalPriceInEur: Double,
    val price: Double,
    val totalPrice: Double,
    val totalCommission: Double,
    val totalCommissionEur: Double,
    val localCurrency: String,
    val depositCurrency: BraririoCurrencies
): BaseDataModel()

package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import com.braririo.core_base.data.models.BaseDbModel

/**
 * Prices come in display-currency, EUR and unsuffixed forms; depositCurrency is kept apart from
 * currency; commission exists only as totals.
 */
data class BookingPeopleDataDbModel(
    val bookingIdHash: String,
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
    val currency: String,
    val depositCurrency: String,
) : BaseDbModel()

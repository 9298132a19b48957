/*
 * Holds one price line as three ready-made strings; as a data class, equality compares all three.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class BookingPeoplePriceTextUiModel(
    val description: String,
    val priceText: String,
    val totalPriceText: String
) : BaseUiModel()

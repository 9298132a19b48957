/*
 * Carries one booking's display values as ready-made strings and flags, plus a list of per-line
 * price entries.
 */
package com.braririo.coreBookings.modules.bookingData.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

/**
 * Only langInfo and durationText may be null.
 */
data class BookingDataUiModel(
    val peopleText: String,
    val langInfo: String?,
    val durationText: String?,
    val nameSurname: String,
    val phoneNumberText: String,
    val peoplePrices: List<BookingPeoplePriceTextUiModel>,
    val totalPriceText: String,
    val isCancelled: Boolean,
    val showReceipt: Boolean
) : BaseUiModel()

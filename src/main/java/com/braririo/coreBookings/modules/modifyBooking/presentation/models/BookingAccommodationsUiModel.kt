/*
 * Holds one editable accommodation field; newValue is mutable and defaults to oldValue, so a fresh
 * row shows no change.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel

data class BookingAccommodationsUiModel(
    val id: String,
    val title: String,
    val oldValue: String,
    var newValue: String = oldValue,
    ): BaseUiModel()

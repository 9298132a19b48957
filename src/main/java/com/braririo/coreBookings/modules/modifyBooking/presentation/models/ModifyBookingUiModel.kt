/*
 * Holds one booking's displayable details: its identity, the guest's name, the date, an optional
 * time and comments, the phone prefix and number, and its accommodations.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel
import org.joda.time.LocalDate

/**
 * As a data class, two instances with equal field values are equal.
 */
data class ModifyBookingUiModel(

    val bookingId : String,

    val bookingIdText: String,

    val title: String,

    val name: String,

    val surname: String,

    val comments: String?,

    val date: LocalDate,

    val timeText: String?,

    val prefixText: String,

    val phone: String,

    val accommodations: List<BookingAccommodationsUiModel>,

    val bookingPrefixPosition: Int,

    ) : BaseUiModel()

/*
 * Holds calendar state for changing a booking date: booking date, today, last day, range and first
 * shown day in milliseconds, and disabled days.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.models

import com.braririo.core_base.presentation.models.BaseUiModel
import org.joda.time.DateTime

data class BookingCalendarUiModel (
   val bookingDate: DateTime,
   val bookingDateMillis: Long,
   val today: DateTime,
   val lastDay: DateTime,
   val startDateMillis: Long,
   val endDateMillis:  Long,
   val firstDayToShowMillis: Long,
   val disabledDays: Set<Long>
): BaseUiModel()

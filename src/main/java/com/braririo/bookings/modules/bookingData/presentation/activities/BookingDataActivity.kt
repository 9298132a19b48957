/*
 * Hilt entry point for CoreBookingDataActivity, inheriting all of its behavior through
 * Hilt_BookingDataActivity and adding nothing.
 */
package com.braririo.bookings.modules.bookingData.presentation.activities

import com.braririo.coreBookings.modules.bookingData.presentation.activities.CoreBookingDataActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CoreBookingDataActivity::class)
class BookingDataActivity : Hilt_BookingDataActivity()

/*
 * Hilt entry point for CoreNotModifiableBookingActivity, whose behavior it takes whole through
 * Hilt_NotModifiableBookingActivity, declaring nothing of its own.
 */
package com.braririo.bookings.modules.notModifiable.presentation.activities

import com.braririo.coreBookings.modules.notModifiable.presentation.activities.CoreNotModifiableBookingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CoreNotModifiableBookingActivity::class)
class NotModifiableBookingActivity : Hilt_NotModifiableBookingActivity()

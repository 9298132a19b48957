/*
 * Hilt entry point for CoreBookingNeedHelpActivity; Hilt_BookingNeedHelpActivity links the two,
 * and this class adds nothing.
 */
package com.braririo.bookings.modules.needHelp.presentation

import com.braririo.coreBookings.modules.needHelp.presentation.activities.CoreBookingNeedHelpActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CoreBookingNeedHelpActivity::class)
class BookingNeedHelpActivity : Hilt_BookingNeedHelpActivity()

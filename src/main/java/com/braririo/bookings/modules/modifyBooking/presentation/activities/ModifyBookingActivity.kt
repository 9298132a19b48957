/*
 * Hilt entry point for CoreModifyBookingActivity, inheriting all of its behavior through
 * Hilt_ModifyBookingActivity without adding any.
 */
package com.braririo.bookings.modules.modifyBooking.presentation.activities

import com.braririo.coreBookings.modules.modifyBooking.presentation.activities.CoreModifyBookingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CoreModifyBookingActivity::class)
class ModifyBookingActivity : Hilt_ModifyBookingActivity()

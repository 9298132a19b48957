package com.braririo.bookings.modules.bookingDetails.presentation.activities

import com.braririo.bookings.modules.bookingDetails.presentation.viewModels.BookingDetailsViewModel
import com.braririo.coreBookings.databinding.ActivityBookingDetailsBinding
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

/** The concrete base the Hilt entry point extends (Hilt needs one without type parameters). */
abstract class BookingDetailsBaseActivity : CoreBookingDetailsActivity<ActivityBookingDetailsBinding, BookingDetailsViewModel>()

/** A booking's details, opened from my bookings with the booking's id and pin. */
@AndroidEntryPoint(BookingDetailsBaseActivity::class)
class BookingDetailsActivity : Hilt_BookingDetailsActivity() {

    override fun getViewBinding() = ActivityBookingDetailsBinding.inflate(layoutInflater)

    override fun getViewModelClass() = BookingDetailsViewModel::class.java
}

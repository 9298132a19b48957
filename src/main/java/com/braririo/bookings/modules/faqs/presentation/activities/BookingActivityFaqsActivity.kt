package com.braririo.bookings.modules.faqs.presentation.activities

import com.braririo.coreBookings.databinding.ActivityBookingNeedHelpBinding
import com.braririo.coreBookings.modules.faqs.presentation.activities.CoreBookingActivityFaqsActivity
import com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The concrete base the Hilt entry point extends (Hilt needs one without type parameters). */
abstract class BookingActivityFaqsBaseActivity : CoreBookingActivityFaqsActivity<ActivityBookingNeedHelpBinding, CoreBookingActivityFaqsViewModel>()

/** A booked activity's frequent questions, opened from the booking's help. */
@AndroidEntryPoint(BookingActivityFaqsBaseActivity::class)
class BookingActivityFaqsActivity : Hilt_BookingActivityFaqsActivity() {

    override fun getViewBinding() = ActivityBookingNeedHelpBinding.inflate(layoutInflater)

    override fun getViewModelClass() = CoreBookingActivityFaqsViewModel::class.java
}

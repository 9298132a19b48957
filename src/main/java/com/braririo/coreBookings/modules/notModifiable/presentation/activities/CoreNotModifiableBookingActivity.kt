/*
 * Shows why a booking can't be changed and lets the user go on to cancel it. onCreate hands the
 * intent's booking to CoreNotModifiableBookingViewModel, which sets the text state at once, and
 * then collects the view model's state. The cancel button leads to a navigation state that opens
 * the cancel reasons screen.
 */
package com.braririo.coreBookings.modules.notModifiable.presentation.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingFlowStepActivity
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingModifyOrCancelIntroActivity
import com.braririo.coreBookings.modules.notModifiable.presentation.viewModels.CoreNotModifiableBookingViewModel
import com.braririo.coreBookings.modules.notModifiable.presentation.viewModels.CoreNotModifiableBookingViewModel.NotModifiableBookingState
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Shown instead of the modify screen for a booking that can't be changed: the reason, and the way to cancel it. */
abstract class CoreNotModifiableBookingActivity : CoreBookingFlowStepActivity() {

    @Inject
    lateinit var navigator: BookingsNavigator

    private val viewModel by lazy { ViewModelProvider(this)[CoreNotModifiableBookingViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_modifiable_booking)
        title = getString(R.string.MODIFY_YOUR_RESERVATION)
        findViewById<View>(R.id.btnCancelBooking).setOnClickListener { viewModel.onClickCancelBooking() }
        // The cast fails with an exception when the extra is missing. Setting the booking resets
        // the state to ShowText on every creation, so a recreated screen that collects afterwards
        // gets the text rather than repeating a cancel navigation that was the last state.
        viewModel.setBookingData(intent.getSerializableExtra(CoreBookingModifyOrCancelIntroActivity.KEY_BOOKING_DATA) as BookingDataModel)
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    private fun onState(state: NotModifiableBookingState) {
        // The text is set as plain text, not rendered as HTML as on the intro screen.
        when (state) {
            is NotModifiableBookingState.ShowText -> findViewById<TextView>(R.id.tvNotModifiable).text = state.notModifiableText
            is NotModifiableBookingState.NavigateCancelBooking -> navigator.navigateToCancelReasons(this, state.bookingData)
            NotModifiableBookingState.Nothing -> Unit
        }
    }
}

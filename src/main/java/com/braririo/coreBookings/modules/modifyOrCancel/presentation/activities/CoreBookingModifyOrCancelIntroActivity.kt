/*
 * Shows a booking's cancellation policy and routes its two buttons: the view model answers each
 * tap with a state, collected in onCreate. For a modification, the activity itself chooses between
 * the modify screen and the not-modifiable screen by asking the booking isModifiableBooking. When
 * a later step ends with RESULT_OK, CoreBookingFlowStepActivity passes that result back and closes
 * this screen too.
 */
package com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.viewModels.CoreBookingModifyOrCancelIntroViewModel
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.viewModels.CoreBookingModifyOrCancelIntroViewModel.BookingModifyOrCancelIntroState
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A booking's cancellation policy, with the ways to modify or cancel it; opened from its details
 * with the booking under [KEY_BOOKING_DATA]. A finished cancellation goes back to the details.
 */
abstract class CoreBookingModifyOrCancelIntroActivity : CoreBookingFlowStepActivity() {

    @Inject
    lateinit var navigator: BookingsNavigator

    /**
     * Activity-scoped; onCreate hands it the booking on every creation.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingModifyOrCancelIntroViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_modify_or_cancel_intro)
        title = getString(R.string.MODIFY_YOUR_RESERVATION)
        findViewById<View>(R.id.btnModifyBooking).setOnClickListener { viewModel.onClickModifyBooking() }
        findViewById<View>(R.id.btnCancelBooking).setOnClickListener { viewModel.onClickCancelBooking() }
        // The cast fails with an exception when the extra is missing or not a BookingDataModel.
        viewModel.setBookingData(intent.getSerializableExtra(KEY_BOOKING_DATA) as BookingDataModel)
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    private fun onState(state: BookingModifyOrCancelIntroState) {
        when (state) {
            is BookingModifyOrCancelIntroState.ShowCancelPolicyText -> findViewById<TextView>(R.id.tvCancelPolicy).text =
                HtmlCompat.fromHtml(state.cancelPolicyTextHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
            is BookingModifyOrCancelIntroState.NavigateCancelBooking -> navigator.navigateToCancelReasons(this, state.bookingData)
            is BookingModifyOrCancelIntroState.NavigateModifyBooking ->
                if (state.bookingData.isModifiableBooking()) navigator.navigateToModifyBooking(this, state.bookingData)
                else navigator.navigateToNotModifiableBooking(this, state.bookingData)
            // Accepting the dialog closes the screen.
            BookingModifyOrCancelIntroState.Error -> UnknownErrorDialog(this, onClickAccept = ::finish).show()
            BookingModifyOrCancelIntroState.Nothing -> Unit
        }
    }

    companion object {
        /**
         * Extra key under which this screen, the modify screen and the not-modifiable screen each
         * expect the booking.
         */
        const val KEY_BOOKING_DATA = "bookingData"
        const val KEY_CANCEL = "cancel"
    }
}

/*
 * Screen where the user picks how a paid booking is refunded. onCreate passes the booking, and the
 * builder started on the reasons step, to CoreBookingCancelReceiveRefundViewModel, then wires the
 * card and wallet buttons. It then reacts to state: the wallet step opens through the navigator,
 * success goes back to the caller with KEY_CANCEL_SUCCESSFUL before the screen closes, and failure
 * shows an error dialog.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels.CoreBookingCancelReceiveRefundViewModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels.CoreBookingCancelReceiveRefundViewModel.BookingCancelReceiveRefundState
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingFlowStepActivity
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingModifyOrCancelIntroActivity
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Refund to the card or to the wallet (when the booking offers it), opened after the reason to cancel. */
abstract class CoreBookingCancelReceiveRefundActivity : CoreBookingFlowStepActivity() {

    /**
     * Set by field injection and needed only for the wallet step.
     */
    @Inject
    lateinit var navigator: BookingsNavigator

    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingCancelReceiveRefundViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_cancel_receive_refund)
        title = getString(R.string.cancel_booking_refund)
        // Both extras must be present and of these types, or the casts throw during onCreate.
        val bookingData = intent.getSerializableExtra(CoreBookingModifyOrCancelIntroActivity.KEY_BOOKING_DATA) as BookingDataModel
        // This must run before any click, because both click handlers read the view model's
        // lateinit fields.
        viewModel.setData(bookingData, intent.getSerializableExtra(CoreBookingModifyOrCancelIntroActivity.KEY_CANCEL) as BookingCancelReceiveRefundDomainModel.Builder)
        findViewById<View>(R.id.btnRefundCard).setOnClickListener { viewModel.onClickRefundCard() }
        findViewById<View>(R.id.btnRefundWallet).apply {
            // The wallet button appears only when the booking has a wallet price, the same data
            // the wallet screen lists.
            visibility = if (bookingData.walletPrice != null) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.onClickRefundWallet() }
        }
        // Collection starts after setData, so every state handled here comes from a view model
        // that already has its data.
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    private fun onState(state: BookingCancelReceiveRefundState) {
        when (state) {
            is BookingCancelReceiveRefundState.NavigateWalletRefund -> navigator.navigateToWalletRefund(this, state.bookingData, state.cancel)
            is BookingCancelReceiveRefundState.CancelSuccess -> {
                // Uses the same result key as the other cancel steps, so the caller gets the same
                // result whichever step cancelled.
                setResult(RESULT_OK, Intent().putExtra(CoreBookingDetailsActivity.KEY_CANCEL_SUCCESSFUL, true))
                finish()
            }
            is BookingCancelReceiveRefundState.Error -> UnknownErrorDialog(this).show()
            BookingCancelReceiveRefundState.Nothing -> Unit
        }
    }
}

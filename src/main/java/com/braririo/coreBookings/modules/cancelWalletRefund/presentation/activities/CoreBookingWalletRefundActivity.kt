/*
 * Lists the wallet refund in each currency and confirms it. onCreate passes the booking and the
 * cancel builder to CoreBookingWalletRefundViewModel, adds one radio button for the euro price and
 * one for the dollar price, and wires the confirm button. The view model's state then either
 * returns success to the caller and closes the screen, or shows an error dialog.
 */
package com.braririo.coreBookings.modules.cancelWalletRefund.presentation.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.R
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels.CoreBookingWalletRefundViewModel
import com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels.CoreBookingWalletRefundViewModel.BookingWalletRefundState
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingModifyOrCancelIntroActivity
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import java.util.Locale
import kotlinx.coroutines.launch

/** The booking's refund to the wallet, in euros or dollars, opened from the choice of refund. */
abstract class CoreBookingWalletRefundActivity : ParentAbsActivity() {

    /**
     * Created on first use, which is inside onCreate after the activity exists.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingWalletRefundViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_wallet_refund)
        title = getString(R.string.cancel_booking_wallet_refund)
        // Both extras must be present and of these types, or the casts throw.
        val bookingData = intent.getSerializableExtra(CoreBookingModifyOrCancelIntroActivity.KEY_BOOKING_DATA) as BookingDataModel
        viewModel.setData(bookingData, intent.getSerializableExtra(CoreBookingModifyOrCancelIntroActivity.KEY_CANCEL) as BookingCancelReceiveRefundDomainModel.Builder)
        val group = findViewById<RadioGroup>(R.id.radioGroupWalletCurrency)
        // With no walletPrice the group stays empty and no currency can be picked.
        bookingData.walletPrice?.let { prices ->
            listOf(prices.eur, prices.usd).forEach { price ->
                group.addView(RadioButton(this).apply {
                    // Generated ids keep the two buttons distinct inside the group, so only one
                    // can be checked at a time.
                    id = View.generateViewId()
                    // Locale.US keeps a decimal point whatever the device locale. For example, a
                    // price of 12.5 shows as "12.50" followed by the currency code's value.
                    text = String.format(Locale.US, "%.2f %s", price.price, price.currency.code.value)
                    // The code reaches the view model only on a tap, so no currency is set until
                    // the user picks one.
                    setOnClickListener { viewModel.onSelectCurrency(price.currency.code.value) }
                })
            }
        }
        // The view model checks the currency before anything is sent.
        findViewById<View>(R.id.btnConfirmWalletRefund).setOnClickListener { viewModel.onClickConfirm() }
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    private fun onState(state: BookingWalletRefundState) {
        when (state) {
            is BookingWalletRefundState.CancelSuccess -> {
                setResult(RESULT_OK, Intent().putExtra(CoreBookingDetailsActivity.KEY_CANCEL_SUCCESSFUL, true))
                finish()
            }
            is BookingWalletRefundState.Error -> UnknownErrorDialog(this).show()
            BookingWalletRefundState.Nothing -> Unit
        }
    }
}

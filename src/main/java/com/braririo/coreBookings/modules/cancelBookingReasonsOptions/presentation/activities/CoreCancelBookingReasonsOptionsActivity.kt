/*
 * Shows the cancellation reasons as radio buttons and passes the user's actions to
 * CoreBookingCancelReasonsOptionsViewModel, which decides the next step. onCreate gives the view
 * model the booking from the intent and then collects its state. Depending on the state, this
 * screen draws the options, opens the refund step, returns success to the caller, or shows an
 * error dialog. Picking an option shows the text field only for options that ask for input.
 */
package com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.models.AbsBookingCancelOptionUiModel
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels.CoreBookingCancelReasonsOptionsViewModel
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels.CoreBookingCancelReasonsOptionsViewModel.BookingCancelReasonsOptionsState
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingFlowStepActivity
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingModifyOrCancelIntroActivity
import com.braririo.core_base.presentation.dialogs.common.UnknownErrorDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The reasons to cancel a booking (one to pick, some asking for a text), opened from the cancel intro. */
abstract class CoreCancelBookingReasonsOptionsActivity : CoreBookingFlowStepActivity() {

    /**
     * Set by field injection and used only to open the refund step.
     */
    @Inject
    lateinit var navigator: BookingsNavigator

    /**
     * The lazy lookup runs on first use, after the activity exists. ViewModelProvider keeps the
     * same instance across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CoreBookingCancelReasonsOptionsViewModel::class.java] }
    /**
     * These views can only be found after setContentView in onCreate, so none of them may be
     * touched before that.
     */
    private val options by lazy { findViewById<RadioGroup>(R.id.radioGroupCancelReasons) }
    private val input by lazy { findViewById<EditText>(R.id.edtCancelReasonExtra) }
    private val btnContinue by lazy { findViewById<View>(R.id.btnContinueCancel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_booking_reasons_options)
        title = getString(R.string.cancel_booking_reasons)
        // The text is read on every click, but the view model uses it only for an input option.
        btnContinue.setOnClickListener { viewModel.onClickContinue(input.text.toString()) }
        // This runs before state is collected, so the first value collected is already
        // ShowOptions. The extra must be a BookingDataModel, or the cast throws.
        viewModel.setBookingData(intent.getSerializableExtra(CoreBookingModifyOrCancelIntroActivity.KEY_BOOKING_DATA) as BookingDataModel)
        lifecycleScope.launch { viewModel.state.collect(::onState) }
    }

    private fun onState(state: BookingCancelReasonsOptionsState) {
        when (state) {
            is BookingCancelReasonsOptionsState.ShowOptions -> showOptions(state.options)
            is BookingCancelReasonsOptionsState.ShowInputError -> input.error = getString(state.errorMsg)
            is BookingCancelReasonsOptionsState.NavigateReceiveRefund ->
                navigator.navigateToCancelReceiveRefund(this, state.bookingData, state.cancel)
            is BookingCancelReasonsOptionsState.CancelSuccess -> {
                // Tells the caller the booking was cancelled, then closes this step.
                setResult(RESULT_OK, Intent().putExtra(CoreBookingDetailsActivity.KEY_CANCEL_SUCCESSFUL, true))
                finish()
            }
            is BookingCancelReasonsOptionsState.Error -> UnknownErrorDialog(this).show()
            // Nothing is the starting state and needs no drawing.
            BookingCancelReasonsOptionsState.Nothing -> Unit
        }
    }

    private fun showOptions(uiOptions: List<AbsBookingCancelOptionUiModel>) {
        // Clearing first stops a repeated ShowOptions from adding duplicate buttons.
        options.removeAllViews()
        uiOptions.forEach { option ->
            options.addView(RadioButton(this).apply {
                // The option id becomes the button's view id, so the checked id the group reports
                // maps straight back to the option.
                id = option.id
                // A long-text option shows its textExtra. Any other option, or a long-text one
                // whose textExtra is null, shows its text.
                text = (option as? AbsBookingCancelOptionUiModel.BookingCancelLongTextOptionUiModel)?.textExtra ?: option.text
            })
        }
        // The listener is set after the buttons are added, so adding them fires no selection.
        options.setOnCheckedChangeListener { _, id ->
            viewModel.onSelectOption(id)
            // A cleared group reports an id that matches no option, so inputOption is null and the
            // text field hides.
            val inputOption = uiOptions.firstOrNull { it.id == id } as? AbsBookingCancelOptionUiModel.BookingCancelInputOptionUiModel
            input.visibility = if (inputOption != null) View.VISIBLE else View.GONE
            input.hint = inputOption?.hintText
            // Removes a validation error left over from the previous option.
            input.error = null
            // Continue is turned on by the first choice. The view model still ignores a click
            // while nothing is selected.
            btnContinue.isEnabled = true
        }
    }
}

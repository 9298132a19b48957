/*
 * Confirm-changes screen that inflates ActivityConfirmChangesBinding, uses
 * CoreConfirmChangesViewModel and watches that view model's state. A successful modification
 * returns RESULT_OK with a flag to the caller and closes the screen, while an error shows the
 * generic error message.
 */
package com.braririo.bookings.modules.modifyBooking.presentation.activities

import android.content.Intent
import com.braririo.coreBookings.databinding.ActivityConfirmChangesBinding
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity
import com.braririo.coreBookings.modules.modifyBooking.presentation.activities.CoreConfirmChangesActivity
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel.ConfirmChangesState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The concrete base the Hilt entry point extends (Hilt needs one without type parameters). */
abstract class ConfirmChangesBaseActivity : CoreConfirmChangesActivity<ActivityConfirmChangesBinding, CoreConfirmChangesViewModel>()

/** The changes of a booking to confirm; once the server took them, the modification goes back to the details. */
@AndroidEntryPoint(ConfirmChangesBaseActivity::class)
class ConfirmChangesActivity : Hilt_ConfirmChangesActivity() {

    override fun getViewBinding() = ActivityConfirmChangesBinding.inflate(layoutInflater)

    override fun getViewModelClass() = CoreConfirmChangesViewModel::class.java

    /**
     * Calls super first so the base class's collectors keep running, then adds one coroutine in
     * the given scope that reacts to every emitted state.
     */
    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        super.collectLifecycleStateFlows(scope)
        scope.launch {
            activityViewModel.state.collect { state ->
                when (state) {
                    ConfirmChangesState.ModifyBookingSuccessful -> {
                        // KEY_MODIFY_SUCCESSFUL belongs to CoreBookingDetailsActivity and is set
                        // to true for whichever screen started this one for a result; finish()
                        // follows so that result is delivered.
                        setResult(RESULT_OK, Intent().putExtra(CoreBookingDetailsActivity.KEY_MODIFY_SUCCESSFUL, true))
                        finish()
                    }
                    // An error shows the message and leaves the screen open; any other state
                    // changes nothing here.
                    ConfirmChangesState.Error -> showUnknownError()
                    else -> Unit
                }
            }
        }
    }
}

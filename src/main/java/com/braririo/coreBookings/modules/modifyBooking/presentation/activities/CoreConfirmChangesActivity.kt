/*
 * Shows a booking's pending changes as before-and-after rows and lets the user save them.
 * setupView wires the toolbar and the recycler, then reads the booking and change list from the
 * intent extras and hands them to the view model through setBookingExtras. The screen then reacts
 * only to view model state: a ShowChanges state refills the injected adapter. The save button
 * forwards to the view model. Subclasses supply the concrete binding and view model types, and
 * getCallingIntent builds the intent that carries both extras.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.activities

import android.content.Context
import android.content.Intent
import com.braririo.coreBase.R
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.databinding.ActivityConfirmChangesBinding
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.adapters.CoreConfirmChangesAdapter
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.ConfirmChangeModelUiModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels.CoreConfirmChangesViewModel
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.string
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.Serializable
import javax.inject.Inject

abstract class CoreConfirmChangesActivity <VB: ActivityConfirmChangesBinding, VM: CoreConfirmChangesViewModel>: BaseBindingActivity<VB, VM>() {
    /**
     * Nothing is gathered here; the screen only reacts to the view model state collected in
     * collectLifecycleStateFlows.
     */
    override fun collectStateDataFlows() {}

    @Inject
    lateinit var adapter: CoreConfirmChangesAdapter

    @Inject
    lateinit var navigator: BookingsNavigator

    override fun setupView() {
        setupToolbar()
        setupRecycler()
        // The recycler gets its adapter before the extras reach the view model, so any
        // ShowChanges state fills an adapter that is already on screen.
        callSetBookingExtras()
        setupClickListeners()
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        scope.launch {
            // Only ShowChanges alters the screen, and its list replaces every adapter row; all
            // other states are ignored here.
            activityViewModel.state.collect { state ->
                when (state) {
                    is CoreConfirmChangesViewModel.ConfirmChangesState.ShowChanges -> setupAdapter(state.confirmChanges)
                    else -> Unit
                }
            }
        }
    }

    private fun setupToolbar() {
        with(binding.layoutToolbar) {
            iconToolbar.onClick { onBackPressed() }
            tvToolbarTitle.text = string(R.string.MODIFY_YOUR_RESERVATION)
        }
    }

    private fun setupRecycler() {
        // The injected adapter starts with an empty list, so no rows appear until a ShowChanges
        // state arrives.
        binding.recyclerConfirmChanges.adapter = adapter
    }

    private fun callSetBookingExtras() {
        activityViewModel.run {
            // Both extras must be present with these types, as getCallingIntent puts them; the
            // list cast is unchecked, so its element type is not verified here.
            val bookingData = getExtra(KEY_BOOKING_DATA) as BookingDataModel
            val confirmChanges = getExtra(KEY_CONFIRM_CHANGES) as List<ConfirmChangeModelUiModel>

            setBookingExtras(bookingData, confirmChanges)
        }
    }

    private fun setupClickListeners() {
        binding.btnSaveChanges.setOnSafeClickListener {
            // Saving is left entirely to the view model; this screen sees the outcome only through
            // the states it emits.
            activityViewModel.onClickSaveChanges()
        }
    }

    fun setupAdapter(confirmChanges: List<ConfirmChangeModelUiModel>) {
        adapter.setData(confirmChanges)
    }

    companion object {
        /**
         * These keys are shared by getCallingIntent and callSetBookingExtras, so renaming one
         * means renaming it on both sides.
         */
        const val KEY_BOOKING_DATA = "bookingData"
        const val KEY_CONFIRM_CHANGES = "confirmChanges"

        /**
         * The reified T lets T::class.java target the concrete subclass; callers must also name
         * its binding and view model types.
         */
        inline fun <reified T : CoreConfirmChangesActivity<VB, VM>, VB: ActivityConfirmChangesBinding, VM: CoreConfirmChangesViewModel> getCallingIntent(
            context: Context,
            bookingData: BookingDataModel,
            confirmChanges: List<ConfirmChangeModelUiModel>,
        ): Intent {
            return Intent(context, T::class.java).apply {
                // Casting to Serializable picks the Serializable putExtra overload; the list
                // passed in must be Serializable at runtime, or the cast throws.
                putExtra(KEY_BOOKING_DATA, bookingData as Serializable)
                putExtra(KEY_CONFIRM_CHANGES, confirmChanges as Serializable)
            }
        }
    }


}

/*
 * Base activity for a booking help screen, parameterised by its binding and view model types. It
 * reads the booking passed in its intent and hands it to the view model. It then forwards clicks
 * on four containers to the view model. It collects the view model's state flow and turns each
 * state into a navigator call or an error message. Subclasses start it through getCallingIntent,
 * which writes the extra that setupView later reads back.
 */
package com.braririo.coreBookings.modules.faqs.presentation.activities

import android.content.Context
import android.content.Intent
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.databinding.ActivityBookingNeedHelpBinding
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.faqs.presentation.viewModels.CoreBookingActivityFaqsViewModel
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.kosmo.string
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class CoreBookingActivityFaqsActivity<VB : ActivityBookingNeedHelpBinding, VM : CoreBookingActivityFaqsViewModel> :
    BaseBindingActivity<VB, VM>() {
    companion object {
        const val KEY_BOOKING_DATA = "bookingData"

        /**
         * Reified T lets callers target a concrete subclass without passing a Class. The booking
         * goes in under KEY_BOOKING_DATA, which is the only key callSetBookingData reads.
         */
        inline fun <reified T : CoreBookingActivityFaqsActivity<VB, VM>, reified VB : ActivityBookingNeedHelpBinding, reified VM : CoreBookingActivityFaqsViewModel> getCallingIntent(
            context: Context,
            bookingData: BookingDataModel
        ): Intent {
            val classCalled = T::class.java
            return Intent(context, classCalled).apply {
                // The cast selects the Serializable overload of putExtra. It throws at this point
                // if the model does not implement Serializable.
                putExtra(KEY_BOOKING_DATA, bookingData as Serializable)
            }
        }

    }

    /**
     * The navigator is lateinit, so injection must finish before any state arrives that leads to a
     * navigate call.
     */
    @Inject
    lateinit var navigator: BookingsNavigator

    override fun setupView() {
        setupToolbar()
        // The booking is given to the view model before the click listeners exist, so any click
        // handler runs after setBookingData.
        callSetBookingData()
        setupClickListeners()
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        scope.launch {
            // Each emitted state maps to exactly one action. Nothing is ignored, so the flow can
            // hold an idle value without triggering navigation.
            activityViewModel.state.collect {
                when (it) {
                    CoreBookingActivityFaqsViewModel.BookingActivityFaqsState.Nothing -> Unit
                    is CoreBookingActivityFaqsViewModel.BookingActivityFaqsState.NavigateActivityDetails -> {
                        navigateActivityDetails(it.activityId)
                    }

                    is CoreBookingActivityFaqsViewModel.BookingActivityFaqsState.NavigateContactProvider -> {
                        navigateContactProvider(
                            it.bookingId,
                            it.bookingType,
                            it.providerName,
                            it.providerPhones
                        )
                    }

                    is CoreBookingActivityFaqsViewModel.BookingActivityFaqsState.NavigateFrequentQuestions -> {
                        navigateFrequentQuestions(it.activityId)
                    }

                    is CoreBookingActivityFaqsViewModel.BookingActivityFaqsState.NavigateContactBraririo -> {
                        navigateContactBraririo(it.idHash, it.pinHash)
                    }

                    // Any failure reported by the view model ends in the generic unknown-error
                    // display, not a navigation.
                    CoreBookingActivityFaqsViewModel.BookingActivityFaqsState.Error -> showUnknownError()
                }
            }
        }
    }

    override fun collectStateDataFlows() {}

    internal fun navigateFrequentQuestions(activityId: Int) {

    }

    internal fun navigateActivityDetails(activityId: Int) {
        // The BOOKING_DETAILS request code means the details screen is opened for a result, which
        // comes back to this activity's result handling.
        navigator.navigateToBraririoActivityDetailsWithResult(
            context = this,
            activityId,
            CoreNavigatorRequestCode.BOOKING_DETAILS
        )
    }

    internal fun navigateContactProvider(
        idHash: String,
        bookingType: CoreBookingTypeNumber,
        providerName: String,
        providerPhones: List<String>
    ) {
        navigator.navigateBookingChatActivity(
            this,
            idHash,
            bookingType,
            providerName,
            providerPhones
        )
    }

    internal fun navigateContactBraririo(id: String, pin: String) {
        // The id and pin are passed as format arguments to the booking_help string to build the
        // page address, and the help string becomes the page title.
        navigator.navigateToDefaultWeb(
            this,
            string(com.braririo.coreBase.R.string.booking_help, id, pin),
            string(com.braririo.coreBase.R.string.help)
        )
    }

    private fun setupToolbar() {
        binding.iconToolbar.onClick {
            onBackPressed()
        }
        binding.iconToolbar.onClick {
            onBackPressed()
        }
        binding.tvToolbarTitle.text =
            string(com.braririo.coreBase.R.string.my_profile_item_faq)
    }

    private fun callSetBookingData() {
        // This non-null cast throws if the extra is missing or holds another type. The activity
        // therefore depends on being started with an intent like the one getCallingIntent builds.
        val bookingData = getExtra(KEY_BOOKING_DATA) as BookingDataModel
        activityViewModel.setBookingData(bookingData)
    }

    /**
     * These handlers only notify the view model. Any navigation happens later, when it emits a
     * state that the collector in collectLifecycleStateFlows handles.
     */
    private fun setupClickListeners() {
        binding.containerActivityDescription.onClick {
            activityViewModel.onClickActivityDescription()
        }
        binding.containerFrequentQuestions.onClick {
            activityViewModel.onClickFrequentQuestions()
        }
        binding.containerContactProvider.onClick {
            activityViewModel.onClickContactProvider()
        }
        binding.containerContactBraririo.onClick {
            activityViewModel.onClickContactBraririo()
        }
    }
}

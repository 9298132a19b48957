/*
 * Lists the ways to get help with a booking and turns the view model's states into navigation.
 * setupView passes the booking to CoreBookingNeedHelpViewModel, wires each option to a view model
 * call and hides the provider contact option. That option becomes visible only when the view model
 * emits ShowContactProvider. The screen reacts only to the states collected in
 * collectLifecycleStateFlows.
 */
package com.braririo.coreBookings.modules.needHelp.presentation.activities

import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.databinding.ActivityBookingNeedHelpBinding
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.faqs.presentation.activities.CoreBookingActivityFaqsActivity
import com.braririo.coreBookings.modules.needHelp.presentation.viewModels.CoreBookingNeedHelpViewModel
import com.braririo.coreBookings.modules.needHelp.presentation.viewModels.CoreBookingNeedHelpViewModel.BookingNeedHelpState
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.kosmo.gone
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Help with a booking, opened from its details with the booking under
 * [CoreBookingActivityFaqsActivity.KEY_BOOKING_DATA]: the activity's description, its frequent
 * questions, the chat with the provider (not for a cancelled booking) and the company's help page.
 */
abstract class CoreBookingNeedHelpActivity : BaseBindingActivity<ActivityBookingNeedHelpBinding, CoreBookingNeedHelpViewModel>() {

    @Inject
    lateinit var navigator: BookingsNavigator

    /**
     * Read and cast on first use; fails with an exception if the extra is missing or not a
     * BookingDataModel.
     */
    private val bookingData by lazy { getExtra(CoreBookingActivityFaqsActivity.KEY_BOOKING_DATA) as BookingDataModel }

    override fun getViewBinding() = ActivityBookingNeedHelpBinding.inflate(layoutInflater)

    override fun getViewModelClass() = CoreBookingNeedHelpViewModel::class.java

    override fun setupView() {
        binding.iconToolbar.onClick { onBackPressed() }
        binding.tvToolbarTitle.text = string(com.braririo.coreBase.R.string.help)
        // Hidden before the booking is passed, so for a booking that never gets
        // ShowContactProvider the option stays hidden.
        binding.containerContactProvider.gone()
        // The click handlers below rely on the view model already holding this booking.
        activityViewModel.setBookingData(bookingData)
        binding.containerActivityDescription.onClick { activityViewModel.onClickActivityDescription() }
        binding.containerFrequentQuestions.onClick { activityViewModel.onClickFrequentQuestions() }
        binding.containerContactProvider.onClick { activityViewModel.onClickContactProvider() }
        binding.containerContactBraririo.onClick { activityViewModel.onClickContactBraririo() }
    }

    override fun collectStateDataFlows() {}

    /**
     * The launched collection lives as long as the scope the base class passes in.
     */
    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        scope.launch {
            // The provider chat gets the booking's id, type, provider name and phones, with null
            // phones becoming an empty list; the help page URL is the booking_help string filled
            // with idHash and pinHash.
            activityViewModel.state.collect {
                // Activity details open for a result under BOOKING_DETAILS, or as a web page
                // titled with the booking's title when the state carries a URL; frequent questions
                // use the activity's own booking, not data from the state.
                when (it) {
                    BookingNeedHelpState.Nothing -> Unit
                    // Nothing in this collector hides the option again once it is shown.
                    BookingNeedHelpState.ShowContactProvider -> binding.containerContactProvider.visible()
                    is BookingNeedHelpState.NavigateActivityDetails ->
                        navigator.navigateToBraririoActivityDetailsWithResult(this@CoreBookingNeedHelpActivity, it.activityId, CoreNavigatorRequestCode.BOOKING_DETAILS)
                    is BookingNeedHelpState.NavigateActivityDetailsWebView ->
                        navigator.navigateToDefaultWeb(this@CoreBookingNeedHelpActivity, it.url, bookingData.title)
                    is BookingNeedHelpState.NavigateFrequentQuestions -> navigator.navigateToBookingFaqs(this@CoreBookingNeedHelpActivity, bookingData)
                    is BookingNeedHelpState.NavigateContactProvider -> navigator.navigateBookingChatActivity(
                        this@CoreBookingNeedHelpActivity, it.bookingId, it.bookingType, it.providerName, it.providerPhones.orEmpty()
                    )
                    is BookingNeedHelpState.NavigateContactBraririo -> navigator.navigateToDefaultWeb(
                        this@CoreBookingNeedHelpActivity,
                        string(com.braririo.coreBase.R.string.booking_help, it.idHash, it.pinHash),
                        string(com.braririo.coreBase.R.string.help)
                    )
                    BookingNeedHelpState.Error -> showUnknownError()
                }
            }
        }
    }
}

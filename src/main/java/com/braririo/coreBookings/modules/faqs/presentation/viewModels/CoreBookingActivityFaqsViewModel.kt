/*
 * Turns taps on a booking's help options into navigation states on a StateFlow, each built from
 * the booking stored by setBookingData. setBookingData has to be called before any tap; a tap
 * without it logs a Throwable and emits Error instead. Every emission goes through launchDefault,
 * and stopping the lifecycle resets the state to Nothing.
 */
package com.braririo.coreBookings.modules.faqs.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.logger
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
open class CoreBookingActivityFaqsViewModel @Inject constructor() : CoreBaseViewModel() {

    private val _state = MutableStateFlow<BookingActivityFaqsState>(BookingActivityFaqsState.Nothing)
    val state: StateFlow<BookingActivityFaqsState> = _state.asStateFlow()

    /**
     * Null until setBookingData; each click handler reads it through emitWithBookingData.
     */
    private var bookingData: BookingDataModel? = null

    /**
     * Resets to Nothing so a collector that starts after the stop does not receive the last
     * navigation again.
     */
    override fun onStopLifecycle() {
        launchDefault { _state.emit(BookingActivityFaqsState.Nothing) }
        super.onStopLifecycle()
    }

    fun setBookingData(bookingData: BookingDataModel) {
        this.bookingData = bookingData
    }

    fun onClickActivityDescription() = emitWithBookingData {
        BookingActivityFaqsState.NavigateActivityDetails(it.activityId)
    }

    fun onClickFrequentQuestions() = emitWithBookingData {
        BookingActivityFaqsState.NavigateFrequentQuestions(it.activityId)
    }

    /**
     * The booking's idHash is sent as bookingId; missing provider phones become an empty list.
     */
    fun onClickContactProvider() = emitWithBookingData {
        BookingActivityFaqsState.NavigateContactProvider(
            it.idHash,
            it.bookingType,
            it.providerName,
            it.providerPhones.orEmpty()
        )
    }

    fun onClickContactBraririo() = emitWithBookingData {
        BookingActivityFaqsState.NavigateContactBraririo(it.idHash, it.pinHash)
    }

    /**
     * Reads bookingData once into a local so the null check and buildState see the same value, and
     * builds the state only when that value is present.
     */
    private fun emitWithBookingData(buildState: (BookingDataModel) -> BookingActivityFaqsState) {
        val data = bookingData
        if (data == null) {
            logger.e(Throwable("bookingData cannot be null"))
            launchDefault { _state.emit(BookingActivityFaqsState.Error) }
        } else {
            launchDefault { _state.emit(buildState(data)) }
        }
    }

    /**
     * Navigation states are plain classes, so two taps on the same option give unequal values and
     * each is emitted; Nothing and Error are single objects, so a second Error in a row is not
     * re-emitted.
     */
    sealed class BookingActivityFaqsState {
        object Nothing : BookingActivityFaqsState()
        class NavigateActivityDetails(val activityId: Int) : BookingActivityFaqsState()
        class NavigateFrequentQuestions(val activityId: Int) : BookingActivityFaqsState()
        class NavigateContactProvider(
            val bookingId: String,
            val bookingType: CoreBookingTypeNumber,
            val providerName: String,
            val providerPhones: List<String>
        ) : BookingActivityFaqsState()
        class NavigateContactBraririo(val idHash: String, val pinHash: String) : BookingActivityFaqsState()
        object Error : BookingActivityFaqsState()
    }
}

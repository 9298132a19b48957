/*
 * Holds the booking of the not-modifiable screen and exposes what to show or open as a StateFlow.
 */
package com.braririo.coreBookings.modules.notModifiable.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Why a booking can't be changed, and its cancellation instead. */
@HiltViewModel
class CoreNotModifiableBookingViewModel @Inject constructor() : CoreBaseViewModel() {

    private var bookingData: BookingDataModel? = null

    private val _state = MutableStateFlow<NotModifiableBookingState>(NotModifiableBookingState.Nothing)
    val state: StateFlow<NotModifiableBookingState> = _state.asStateFlow()

    fun setBookingData(bookingData: BookingDataModel) {
        this.bookingData = bookingData
        // Replaces whatever state was held; a null notModifiableText shows as an empty text.
        _state.value = NotModifiableBookingState.ShowText(bookingData.notModifiableText.orEmpty())
    }

    fun onClickCancelBooking() {
        // Does nothing before setBookingData. NavigateCancelBooking is a plain class, so each tap
        // makes an unequal value that StateFlow emits, while an equal ShowText set again is not
        // re-emitted.
        bookingData?.let { _state.value = NotModifiableBookingState.NavigateCancelBooking(it) }
    }

    sealed class NotModifiableBookingState {
        object Nothing : NotModifiableBookingState()
        data class ShowText(val notModifiableText: String) : NotModifiableBookingState()
        class NavigateCancelBooking(val bookingData: BookingDataModel) : NotModifiableBookingState()
    }
}

/*
 * Drives the modify-or-cancel intro screen through one StateFlow of screen states. The screen
 * passes in booking data first, which yields the cancel-policy HTML or an error. The click
 * handlers then turn the stored data into navigation states, and stopping the lifecycle resets the
 * flow to Nothing.
 */
package com.braririo.coreBookings.modules.modifyOrCancel.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CoreBookingModifyOrCancelIntroViewModel @Inject constructor(): CoreBaseViewModel() {

    /**
     * Null until setBookingData runs, so a click before then yields Error instead of navigation.
     */
    private var bookingData: BookingDataModel? = null

    sealed class BookingModifyOrCancelIntroState {
        /**
         * As a data class, emitting the same text twice is dropped as equal by StateFlow, while
         * the Navigate classes compare by identity, so each click emits a new value.
         */
        data class ShowCancelPolicyText(val cancelPolicyTextHtml: String): BookingModifyOrCancelIntroState()
        object Error: BookingModifyOrCancelIntroState()

        class NavigateModifyBooking(val bookingData: BookingDataModel): BookingModifyOrCancelIntroState()
        class NavigateCancelBooking(val bookingData: BookingDataModel): BookingModifyOrCancelIntroState()

        object Nothing: BookingModifyOrCancelIntroState()
    }

    private val _state = MutableStateFlow<BookingModifyOrCancelIntroState>(BookingModifyOrCancelIntroState.Nothing)
    val state: StateFlow<BookingModifyOrCancelIntroState> = _state.asStateFlow()

    /**
     * StateFlow replays its latest value to each new collector, so resetting to Nothing keeps a
     * navigation or error state from firing again when collection resumes.
     */
    override fun onStopLifecycle() {
        launchDefault {
            _state.emit(BookingModifyOrCancelIntroState.Nothing)
        }
        super.onStopLifecycle()
    }

    fun setBookingData(bookingData: BookingDataModel) {
        // Stored before the null check, so the click handlers still navigate when the policy text
        // is missing.
        this.bookingData = bookingData

        val cancelPolicyText = bookingData.cancelPolicyText
        if (cancelPolicyText != null) {
            launchDefault {
                _state.emit(BookingModifyOrCancelIntroState.ShowCancelPolicyText(cancelPolicyText))
            }
        } else {
            logger.e(Throwable("cancelPriceText cannot be null"))
            emitError()
        }
    }

    private fun emitError() {
        launchDefault {
            _state.emit(BookingModifyOrCancelIntroState.Error)
        }
    }

    fun onClickModifyBooking() {
        // Copied to a local so the null check smart-casts and the coroutine captures one stable
        // reference.
        val bookingData = this.bookingData
        if (bookingData != null) {
            launchDefault {
                _state.emit(BookingModifyOrCancelIntroState.NavigateModifyBooking(bookingData))
            }
        } else {
            logger.e(Throwable("bookingData cannot be null"))
            emitError()
        }
    }

    fun onClickCancelBooking() {
        val bookingData = this.bookingData
        if (bookingData != null) {
            launchDefault {
                _state.emit(BookingModifyOrCancelIntroState.NavigateCancelBooking(bookingData))
            }
        } else {
            logger.e(Throwable("bookingData cannot be null"))
            emitError()
        }
    }
}

/*
 * Holds the screen state for a booking's additional information as a StateFlow that starts at
 * Loading. A caller hands over the booking through setBookingData. That method keeps the booking
 * and, inside a block run by launchDefault, emits Success with the additional information
 * converted by toHtml. Collectors of state then receive that converted text.
 */
package com.braririo.coreBookings.modules.additionalInformation.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.kosmo.toHtml
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CoreBookingAdditionalInformationViewModel @Inject constructor() : CoreBaseViewModel() {

    /**
     * Private mutable source of the state, so only this class can emit, while observers get the
     * read-only view below.
     */
    private val _state = MutableStateFlow<BookingAdditionalInformationState>(BookingAdditionalInformationState.Loading)
    val state: StateFlow<BookingAdditionalInformationState> = _state.asStateFlow()

    private fun showLoading() {
        launchDefault {
            _state.emit(BookingAdditionalInformationState.Loading)
        }
    }

    private lateinit var bookingData: BookingDataModel
    fun setBookingData(bookingData: BookingDataModel) {
        this.bookingData = bookingData

        launchDefault {
            _state.emit(BookingAdditionalInformationState.Success(additionalInformation = bookingData.additionalInformation.toHtml()))
        }
    }

    /**
     * Sealed, so a when over state can cover Loading, Success and Error without an else branch.
     */
    sealed class BookingAdditionalInformationState {
        object Loading: BookingAdditionalInformationState()
        data class Success(val additionalInformation: String): BookingAdditionalInformationState()
        object Error: BookingAdditionalInformationState()
    }
}

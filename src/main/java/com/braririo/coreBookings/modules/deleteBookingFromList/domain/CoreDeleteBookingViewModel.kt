/*
 * Runs one deletion at a time on viewModelScope and exposes its outcome through deleteState, which
 * the screen observes instead of receiving a return value.
 */
package com.braririo.coreBookings.modules.deleteBookingFromList.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.deleteBookingFromList.data.CoreDeleteBookingRepository
import com.braririo.core_base.commons.models.DataResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Removes an unpaid booking from the user's list of bookings. */
@HiltViewModel
class CoreDeleteBookingViewModel @Inject constructor(
    private val repository: CoreDeleteBookingRepository
) : ViewModel() {

    /**
     * Null means no result yet: before the first call and while a deletion is running.
     */
    private val _deleteState = MutableStateFlow<DataResource<Boolean>?>(null)
    val deleteState: StateFlow<DataResource<Boolean>?> = _deleteState.asStateFlow()

    fun deleteBooking(email: String, token: String, booking: AbsBookingCityDataModel) {
        // Cleared first so a new result always differs from the held value, because StateFlow
        // drops a value equal to the one it holds.
        _deleteState.value = null
        viewModelScope.launch {
            // An exception thrown by the repository is stored as an Error instead of leaving the
            // coroutine.
            _deleteState.value = runCatching { repository.deleteBooking(email, token, booking) }
                .getOrElse { DataResource.Error(exception = it) }
        }
    }
}

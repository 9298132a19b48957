/*
 * Loads one list of a user's bookings in a city at a time and exposes it as a StateFlow.
 * getBookings picks the pending or past use case from the BookingTimeType and collects its flow in
 * viewModelScope, copying each emitted DataResource into the state. Null means no load has started
 * yet or one has just started.
 */
package com.braririo.coreBookings.modules.bookingsCity.presentation.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.domain.useCases.GetBookingsCityPastUseCase
import com.braririo.coreBookings.modules.bookingsCity.domain.useCases.GetBookingsCityPendingUseCase
import com.braririo.coreBookings.modules.bookingsGroup.data.db.entities.BookingTimeType
import com.braririo.core_base.commons.models.DataResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The signed-in user's bookings in a city, coming (pending) or past, as the API and then the DB give them. */
@HiltViewModel
class CoreBookingsCityViewModel @Inject constructor(
    private val getBookingsCityPendingUseCase: GetBookingsCityPendingUseCase,
    private val getBookingsCityPastUseCase: GetBookingsCityPastUseCase
) : ViewModel() {

    private val _bookingsState = MutableStateFlow<DataResource<List<AbsBookingCityDataModel>>?>(null)
    val bookingsState: StateFlow<DataResource<List<AbsBookingCityDataModel>>?> = _bookingsState.asStateFlow()

    /**
     * The running collection, kept so that a new request can stop the old one.
     */
    private var job: Job? = null

    fun getBookings(email: String, token: String, citySlug: String, bookingTimeType: BookingTimeType) {
        // Cancelling first means a slower earlier flow cannot overwrite the results of the new
        // city or time type.
        job?.cancel()
        _bookingsState.value = null
        job = viewModelScope.launch {
            // The when is used as an expression, so it must cover every BookingTimeType. A new
            // enum value will not compile here until it gets a branch.
            when (bookingTimeType) {
                BookingTimeType.PENDING -> getBookingsCityPendingUseCase(email, token, citySlug)
                BookingTimeType.PAST -> getBookingsCityPastUseCase(email, token, citySlug)
            }.collect { _bookingsState.value = it }
        }
    }
}

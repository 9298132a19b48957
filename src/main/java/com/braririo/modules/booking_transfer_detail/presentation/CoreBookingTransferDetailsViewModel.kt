/*
 * Passes on the repository's live booking for an id and pin hash pair, and records whether the
 * last refresh failed, so the activity can combine the two into its error view.
 */
package com.braririo.modules.booking_transfer_detail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braririo.old_core.modules.booking_transfer_detail.data.BookingTransferDetailModel
import com.braririo.old_core.modules.booking_transfer_detail.data.BookingTransferDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CoreBookingTransferDetailsViewModel @Inject constructor(
    private val repository: BookingTransferDetailRepository
) : ViewModel() {

    /**
     * This stays unset until the first refresh ends, so observers get nothing before then.
     */
    private val _loadFailed = MutableLiveData<Boolean>()
    val loadFailed: LiveData<Boolean> = _loadFailed

    fun getBookingTransferDetail(idHash: String, pinHash: String): LiveData<BookingTransferDetailModel> =
        repository.getBookingTransferDetail(idHash, pinHash)

    fun refresh(idHash: String, pinHash: String) {
        // repository.refresh reports success as true, so the flag is its negation. The call runs
        // on viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch { _loadFailed.value = !repository.refresh(idHash, pinHash) }
    }
}

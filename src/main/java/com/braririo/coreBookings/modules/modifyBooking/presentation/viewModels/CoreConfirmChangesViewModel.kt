/*
 * Drives a confirm-changes screen through a state stream that replays its latest value. The stream
 * starts at Loading. setBookingExtras stores the booking and its change list, then publishes
 * ShowChanges. onClickSaveChanges shows Loading and runs the modify use case on the stored
 * booking, mapping each result it returns to ModifyBookingSuccessful or Error. Saving before a
 * booking is set emits Error, and stopping the lifecycle resets the stream to Nothing.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.modifyBooking.domain.useCases.CoreBookingModifyUseCase
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.ConfirmChangeModelUiModel
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.logger
import com.braririo.core_base.commons.models.DataResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CoreConfirmChangesViewModel @Inject constructor(
    private val bookingModifyUseCase: CoreBookingModifyUseCase,
) : CoreBaseViewModel() {

    private var bookingDataModify: BookingDataModel? = null
    private var confirmChanges: List<ConfirmChangeModelUiModel>? = null

    /**
     * replay = 1 gives a collector that subscribes late the latest state at once.
     */
    private val _state = MutableSharedFlow<ConfirmChangesState>(replay = 1)
    val state: SharedFlow<ConfirmChangesState> = _state.asSharedFlow()

    init {
        // With no collectors yet, tryEmit puts Loading in the replay cache without suspending, so
        // it is the first state seen.
        _state.tryEmit(ConfirmChangesState.Loading)
    }


    override fun onStopLifecycle() {
        // Later collectors then replay Nothing instead of the last result.
        launchDefault {
            _state.emit(ConfirmChangesState.Nothing)
        }
        super.onStopLifecycle()
    }

    private fun showLoading() {
        launchDefault {
            _state.emit(ConfirmChangesState.Loading)
        }
    }

    private fun emitError(){
        launchDefault {
            _state.emit(ConfirmChangesState.Error)
        }
    }

    /**
     * Stores the booking only and publishes no state, unlike setBookingExtras.
     */
    fun setBookingData(bookingDataModify: BookingDataModel) {
        this.bookingDataModify = bookingDataModify
    }

    fun setBookingExtras(bookingDataModify: BookingDataModel, confirmChanges: List<ConfirmChangeModelUiModel>) {
        this.bookingDataModify = bookingDataModify
        this.confirmChanges = confirmChanges
        showBookingChanges()
    }

    private fun showBookingChanges() {
        // The local copy lets the null check smart-cast the mutable property.
        val confirmChanges = confirmChanges
        if (confirmChanges!=null) {
            launchDefault {
                _state.emit(ConfirmChangesState.ShowChanges(confirmChanges))
            }
        } else {
            logger.e(Throwable("confirmChanges cannot be null"))
            emitError()
        }
    }

    fun onClickSaveChanges() {
        showLoading()
        val bookingDataModify = bookingDataModify
        if (bookingDataModify != null) {
            launchIO {
                // Emits ModifyBookingSuccessful for a success and Error for any other result.
                bookingModifyUseCase(bookingDataModify).collect {
                    if (it is DataResource.Success) _state.emit(ConfirmChangesState.ModifyBookingSuccessful) else emitError()
                }
            }
        } else {
            logger.e(Throwable("bookingDataModify cannot be null"))
            emitError()
        }
    }

    /**
     * ShowChanges carries the list to display, while every other state is a singleton.
     */
    sealed class ConfirmChangesState {
        object Nothing : ConfirmChangesState()
        object Loading : ConfirmChangesState()
        object Error : ConfirmChangesState()
        object ModifyBookingSuccessful : ConfirmChangesState()
        data class ShowChanges(val confirmChanges: List<ConfirmChangeModelUiModel>) : ConfirmChangesState()
    }
}

/*
 * Holds the booking and its cancellation options for the reasons screen and turns the user's
 * choice into a cancel request. setBookingData maps the options and emits ShowOptions, and
 * onSelectOption records the pick. onClickContinue checks any free text and fills a
 * BookingCancelReceiveRefundDomainModel.Builder. A paid booking then goes on with that builder to
 * the refund step; a free one is cancelled at once. Continue does nothing until both the booking
 * and a selection are set.
 */
package com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.mappers.BookingCancelOptionsUiMapper
import com.braririo.coreBookings.modules.cancelBookingReasonsOptions.presentation.models.AbsBookingCancelOptionUiModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.useCases.CoreCancelBookingUseCase
import com.braririo.coreUser.modules.user.domain.useCases.GetUserUseCase
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.commons.validators.domain.ValidateTextUseCase
import com.braririo.core_base.commons.validators.models.ValidationResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The reason for cancelling, among the booking's cancellation options. A free booking is cancelled
 * here; a paid one goes on to the choice of refund.
 */
@HiltViewModel
class CoreBookingCancelReasonsOptionsViewModel @Inject constructor(
    private val cancelOptionsUiMapper: BookingCancelOptionsUiMapper,
    private val validateTextUseCase: ValidateTextUseCase,
    private val cancelBookingUseCase: CoreCancelBookingUseCase,
    private val getUserUseCase: GetUserUseCase
) : CoreBaseViewModel() {

    /**
     * Each state is a one-shot command to the activity. The non-object states are plain classes,
     * so each new instance differs from the last and the StateFlow emits it even if it looks the
     * same.
     */
    sealed class BookingCancelReasonsOptionsState {
        object Nothing : BookingCancelReasonsOptionsState()
        class ShowOptions(val options: List<AbsBookingCancelOptionUiModel>) : BookingCancelReasonsOptionsState()
        class ShowInputError(val errorMsg: Int) : BookingCancelReasonsOptionsState()
        class NavigateReceiveRefund(val bookingData: BookingDataModel, val cancel: BookingCancelReceiveRefundDomainModel.Builder) :
            BookingCancelReasonsOptionsState()
        class CancelSuccess : BookingCancelReasonsOptionsState()
        class Error : BookingCancelReasonsOptionsState()
    }

    private val _state = MutableStateFlow<BookingCancelReasonsOptionsState>(BookingCancelReasonsOptionsState.Nothing)
    val state: StateFlow<BookingCancelReasonsOptionsState> = _state.asStateFlow()

    /**
     * Null until setBookingData runs; onClickContinue returns early while it is null.
     */
    private var bookingData: BookingDataModel? = null
    /**
     * Rebuilt on each setBookingData. A null cancellationOptions gives an empty list, so no
     * buttons are drawn.
     */
    private var options: List<AbsBookingCancelOptionUiModel> = emptyList()
    /**
     * The last option picked, or null before any pick.
     */
    private var selected: AbsBookingCancelOptionUiModel? = null

    fun setBookingData(bookingData: BookingDataModel) {
        this.bookingData = bookingData
        options = bookingData.cancellationOptions.orEmpty().map { cancelOptionsUiMapper.mapToUiModel(it) }
        _state.value = BookingCancelReasonsOptionsState.ShowOptions(options)
    }

    fun onSelectOption(id: Int) {
        // An id outside options, such as the one a cleared group reports, resets the selection to
        // null.
        selected = options.firstOrNull { it.id == id }
    }

    /** [inputText] is what the user wrote, read only for an option that asks for it. */
    fun onClickContinue(inputText: String) {
        val bookingData = bookingData ?: return
        val option = selected ?: return
        // Only input options are checked; for every other option inputText is ignored.
        if (option is AbsBookingCancelOptionUiModel.BookingCancelInputOptionUiModel) {
            val validation = validateTextUseCase.execute(inputText)
            // If the check fails, the error message id goes to the view and nothing is sent.
            if (validation is ValidationResult.Error) {
                _state.value = BookingCancelReasonsOptionsState.ShowInputError(validation.errorMsg)
                return
            }
            // Stored on the option, where reasonExtra is read from just below.
            option.inputText = inputText
        }
        val cancel = BookingCancelReceiveRefundDomainModel.Builder().apply {
            reasonId = option.id
            // Null for options without input, so only input options send a reasonExtra.
            reasonExtra = (option as? AbsBookingCancelOptionUiModel.BookingCancelInputOptionUiModel)?.inputText
        }
        // A paid booking is not cancelled here. The partly filled builder goes to the refund step,
        // which adds the refund choice.
        if (!bookingData.isFreeTour()) {
            _state.value = BookingCancelReasonsOptionsState.NavigateReceiveRefund(bookingData, cancel)
            return
        }
        launchIO {
            // first() reads the current user once. With no user, the email stays null.
            cancel.email = getUserUseCase().first()?.email
            // If build() throws, result stays null and the state becomes Error, just as for a
            // failed request.
            val result = runCatching { cancel.build() }.getOrNull()
                ?.let { cancelBookingUseCase(bookingData.idHash, bookingData.pinHash, it) }
            // Only DataResource.Success counts as done; every other result shows the error dialog.
            _state.value = if (result is DataResource.Success) BookingCancelReasonsOptionsState.CancelSuccess()
            else BookingCancelReasonsOptionsState.Error()
        }
    }
}

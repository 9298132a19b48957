/*
 * Finishes the cancel request started on the reasons step by choosing where the refund goes.
 * setData must run first, because both click handlers read its lateinit fields. For a card refund,
 * refundWallet is set to false, the user's email is added, and the cancel is sent. For a wallet
 * refund, refundWallet is set to true and the same builder is passed on to the wallet step.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.useCases.CoreCancelBookingUseCase
import com.braririo.coreUser.modules.user.domain.useCases.GetUserUseCase
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.models.DataResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/** How a cancelled booking is refunded: to the card it was paid with (cancelled here) or to the wallet. */
@HiltViewModel
class CoreBookingCancelReceiveRefundViewModel @Inject constructor(
    private val cancelBookingUseCase: CoreCancelBookingUseCase,
    private val getUserUseCase: GetUserUseCase
) : CoreBaseViewModel() {

    /**
     * Success and Error are plain classes, so each new instance is a distinct value and the
     * StateFlow emits it even after an equal-looking one.
     */
    sealed class BookingCancelReceiveRefundState {
        object Nothing : BookingCancelReceiveRefundState()
        class NavigateWalletRefund(val bookingData: BookingDataModel, val cancel: BookingCancelReceiveRefundDomainModel.Builder) :
            BookingCancelReceiveRefundState()
        class CancelSuccess : BookingCancelReceiveRefundState()
        class Error : BookingCancelReceiveRefundState()
    }

    private val _state = MutableStateFlow<BookingCancelReceiveRefundState>(BookingCancelReceiveRefundState.Nothing)
    val state: StateFlow<BookingCancelReceiveRefundState> = _state.asStateFlow()

    private lateinit var bookingData: BookingDataModel
    /**
     * The builder from the previous step; the handlers below set more fields on this same object.
     */
    private lateinit var cancel: BookingCancelReceiveRefundDomainModel.Builder

    fun setData(bookingData: BookingDataModel, cancel: BookingCancelReceiveRefundDomainModel.Builder) {
        this.bookingData = bookingData
        this.cancel = cancel
    }

    fun onClickRefundWallet() {
        cancel.refundWallet = true
        _state.value = BookingCancelReceiveRefundState.NavigateWalletRefund(bookingData, cancel)
    }

    fun onClickRefundCard() {
        cancel.refundWallet = false
        launchIO {
            // first() reads the current user once. With no user, the email stays null.
            cancel.email = getUserUseCase().first()?.email
            // If build() throws, result stays null and the state becomes Error.
            val result = runCatching { cancel.build() }.getOrNull()
                ?.let { cancelBookingUseCase(bookingData.idHash, bookingData.pinHash, it) }
            _state.value = if (result is DataResource.Success) BookingCancelReceiveRefundState.CancelSuccess()
            else BookingCancelReceiveRefundState.Error()
        }
    }
}

/*
 * Sends the cancellation with a wallet refund in the chosen currency. setData must run first.
 * onSelectCurrency stores the currency code on the shared builder, and onClickConfirm checks it,
 * adds the user's email and sends the cancel. On success it refreshes the user before reporting
 * CancelSuccess.
 */
package com.braririo.coreBookings.modules.cancelWalletRefund.presentation.viewModels

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.useCases.CoreCancelBookingUseCase
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import com.braririo.core_base.commons.models.DataResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/** The refund to the wallet, in the currency picked (EUR or USD); the balance is read again after it. */
@HiltViewModel
class CoreBookingWalletRefundViewModel @Inject constructor(
    private val cancelBookingUseCase: CoreCancelBookingUseCase,
    private val userManager: NewUserManager
) : CoreBaseViewModel() {

    sealed class BookingWalletRefundState {
        object Nothing : BookingWalletRefundState()
        class CancelSuccess : BookingWalletRefundState()
        class Error : BookingWalletRefundState()
    }

    private val _state = MutableStateFlow<BookingWalletRefundState>(BookingWalletRefundState.Nothing)
    val state: StateFlow<BookingWalletRefundState> = _state.asStateFlow()

    private lateinit var bookingData: BookingDataModel
    private lateinit var cancel: BookingCancelReceiveRefundDomainModel.Builder

    fun setData(bookingData: BookingDataModel, cancel: BookingCancelReceiveRefundDomainModel.Builder) {
        this.bookingData = bookingData
        this.cancel = cancel
    }

    fun onSelectCurrency(currencyCode: String) {
        // A later tap overwrites an earlier one, so the last currency picked is the one sent.
        cancel.walletCurrencyCode = currencyCode
    }

    fun onClickConfirm() {
        // If the builder's currency check fails, Error is shown and no request goes out.
        if (!cancel.isValidCurrencyCode()) {
            _state.value = BookingWalletRefundState.Error()
            return
        }
        launchIO {
            // Reads the user once. With no user, the email stays null.
            cancel.email = userManager.getUser().first()?.email
            val result = runCatching { cancel.build() }.getOrNull()
                ?.let { cancelBookingUseCase(bookingData.idHash, bookingData.pinHash, it) }
            // The refresh runs only after a successful cancel, and before CancelSuccess is
            // emitted.
            if (result is DataResource.Success) userManager.refreshUser()
            _state.value = if (result is DataResource.Success) BookingWalletRefundState.CancelSuccess()
            else BookingWalletRefundState.Error()
        }
    }
}

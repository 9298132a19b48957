/*
 * At creation it runs loadPaymentCards on the use case and then getPaymentCardsFromUser, in one
 * launchIO block.
 */
package com.braririo.coreUser.modules.paymentCards.presentation

import com.braririo.coreUser.modules.paymentCards.presentation.models.PaymentCardUiModel
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditPaymentCardViewModel @Inject constructor(
    userManager: NewUserManager,
    private val paymentCardUseCase: PaymentCardUseCase
) : CoreEditPaymentCardViewModel(userManager, paymentCardUseCase) {

    /** The cards left after the last deletion. */
    val cards: List<PaymentCardUiModel> get() = paymentCardList

    /**
     * Both calls run in order in one coroutine, so getPaymentCardsFromUser starts only after
     * loadPaymentCards returns.
     */
    init {
        launchIO {
            paymentCardUseCase.loadPaymentCards()
            getPaymentCardsFromUser()
        }
    }
}

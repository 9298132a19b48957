/*
 * Exposes the user's saved payment cards to a screen as a state flow and deletes cards through the
 * use case. getPaymentCardsFromUser keeps listening to the user flow and republishes the list on
 * each emission. deletePaymentCard reads the current user once, asks the use case to delete, and
 * trims the local list on success. Both set Loading first and write the shared paymentCardList.
 */
package com.braririo.coreUser.modules.paymentCards.presentation

import com.braririo.coreUser.modules.paymentCards.presentation.models.PaymentCardUiModel
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.coreUser.modules.user.domain.managers.user
import com.braririo.core_base.app.presentation.viewmodel.CoreBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

abstract class CoreEditPaymentCardViewModel(
    private val userManager: NewUserManager,
    private val paymentCardsUseCase: CorePaymentCardUseCase,
) : CoreBaseViewModel() {

    /**
     * Holds the last non-null card list seen, empty before the first; a null user or null card
     * list keeps the previous value.
     */
    protected var paymentCardList: List<PaymentCardUiModel> = emptyList()

    /**
     * Stays NotStarted until one of the two methods runs; only this class writes it, and consumers
     * read the paymentCards view.
     */
    private val _paymentCards = MutableStateFlow<PaymentCardsState>(PaymentCardsState.NotStarted)
    val paymentCards: StateFlow<PaymentCardsState> get() = _paymentCards

    fun getPaymentCardsFromUser() {
        _paymentCards.value = PaymentCardsState.Loading
        launchIO {
            // collectLatest keeps running while the launched job lives, so each new user emission
            // recomputes the state; calling this method again starts another collector.
            userManager.user.collectLatest { user ->
                user?.paymentCards?.let { cardList -> this@CoreEditPaymentCardViewModel.paymentCardList = cardList }

                // An empty list is reported as ErrorGettingCards, not as an empty Success; this
                // includes the case where no user or card list has arrived yet.
                if(paymentCardList.isEmpty()) _paymentCards.value = PaymentCardsState.ErrorGettingCards
                else _paymentCards.value = PaymentCardsState.Success(paymentCardList)
            }
        }
    }

    suspend fun deletePaymentCard(cardReference: String) {
        _paymentCards.value = PaymentCardsState.Loading
        launchIO {
            userManager.user.first().let { user ->
                user?.paymentCards?.let { cardList -> this@CoreEditPaymentCardViewModel.paymentCardList = cardList }
                when (paymentCardsUseCase.deletePaymentCard(cardReference)) {
                    is CorePaymentCardUseCase.CardDeletionState.Ok -> {
                        // Removes every card with a matching reference, e.g. [A, B] minus B leaves
                        // [A]; DeleteSuccess carries no list, so the screen must read the list
                        // elsewhere.
                        paymentCardList = paymentCardList.filterNot { it.recurringDetailReference == cardReference }
                        _paymentCards.value = PaymentCardsState.DeleteSuccess
                    }
                    CorePaymentCardUseCase.CardDeletionState.Error -> _paymentCards.value = PaymentCardsState.ErrorDeletingCard
                }
            }
        }
    }

    sealed class PaymentCardsState {
        object NotStarted : PaymentCardsState()
        object Loading : PaymentCardsState()
        object DeleteSuccess : PaymentCardsState()
        object ErrorGettingCards : PaymentCardsState()
        object ErrorDeletingCard : PaymentCardsState()
        class Success(val paymentCardList: List<PaymentCardUiModel>) : PaymentCardsState()
    }
}

/*
 * Deletes a saved card for the current user and reduces the outcome to Ok or Error.
 */
package com.braririo.coreUser.modules.paymentCards.presentation

import com.braririo.coreUser.modules.paymentCards.domain.CorePaymentCardRepository
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import kotlinx.coroutines.flow.first

open class CorePaymentCardUseCase(
    private val userManager: NewUserManager,
    private val repository: CorePaymentCardRepository
) {

    sealed class CardDeletionState {
        object Ok : CardDeletionState()
        object Error : CardDeletionState()
    }

    open suspend fun deletePaymentCard(cardReference: String): CardDeletionState {
        // With no user in NewUserManager this returns Error without calling the API; first() waits
        // for the flow's first value only.
        val user = userManager.getUser().first() ?: return CardDeletionState.Error
        // runCatching turns any thrown failure into false, so a network error and a false answer
        // both end as Error.
        val deleted = runCatching {
            repository.deleteUserPaymentCards(user.email, user.token, cardReference)
        }.getOrDefault(false)
        return if (deleted) CardDeletionState.Ok else CardDeletionState.Error
    }
}

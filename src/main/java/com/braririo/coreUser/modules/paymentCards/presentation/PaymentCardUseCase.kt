package com.braririo.coreUser.modules.paymentCards.presentation

import com.braririo.coreUser.modules.paymentCards.domain.CorePaymentCardRepository
import com.braririo.coreUser.modules.paymentCards.domain.models.UserPaymentCardsDomainModel
import com.braririo.coreUser.modules.paymentCards.presentation.models.PaymentCardUiModel
import com.braririo.coreUser.modules.user.data.repositories.UserRepository
import com.braririo.coreUser.modules.user.domain.managers.NewUserManager
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.first

/** The logged user's saved cards: read from the API onto the logged user, and deleted one by one from both. */
class PaymentCardUseCase(
    userManager: NewUserManager,
    private val repository: CorePaymentCardRepository,
    private val userRepository: UserRepository
) : CorePaymentCardUseCase(userManager, repository) {

    /** The cards the API holds for the user; none when it can't give them. */
    suspend fun loadPaymentCards() {
        val user = userRepository.user.value ?: return
        val result = repository.getUserPaymentCards(user.email, user.token).first()
        val cards = ((result as? DataResource.Success)?.data as? UserPaymentCardsDomainModel)?.paymentCards.orEmpty().map {
            PaymentCardUiModel(it.recurringDetailReference, it.number, it.expiryMonth, it.expiryYear, it.holderName, it.variant)
        }
        userRepository.save(user.copy(paymentCards = cards))
    }

    /** A card the API deleted leaves the logged user's cards too. */
    override suspend fun deletePaymentCard(cardReference: String) = super.deletePaymentCard(cardReference).also { state ->
        val user = userRepository.user.value
        if (state is CardDeletionState.Ok && user != null)
            userRepository.save(user.copy(paymentCards = user.paymentCards?.filterNot { it.recurringDetailReference == cardReference }))
    }
}

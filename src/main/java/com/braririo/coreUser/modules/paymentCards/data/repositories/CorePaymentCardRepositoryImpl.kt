/*
 * Fetches and deletes a user's stored payment cards through ProfileApiApp. The class is abstract,
 * so a subclass finishes it. Fetching wraps the block from userPaymentCardsBlock in a cold flow,
 * and deleting is a suspend call that returns a plain success flag.
 */
package com.braririo.coreUser.modules.paymentCards.data.repositories

import com.braririo.coreUser.app.data.api.ProfileApiApp
import com.braririo.coreUser.modules.paymentCards.data.api.models.PaymentCardRequestModel
import com.braririo.coreUser.modules.paymentCards.domain.CorePaymentCardRepository
import com.braririo.coreUser.modules.paymentCards.domain.models.UserPaymentCardsDomainModel
import com.braririo.core_base.commons.models.DataResource
import com.braririo.core_base.data.repositories.CoreBaseFlowRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class CorePaymentCardRepositoryImpl(val api: ProfileApiApp) : CoreBaseFlowRepositoryImpl(),
    CorePaymentCardRepository {

    override fun getUserPaymentCards(
        email: String,
        token: String,
    ): Flow<DataResource<UserPaymentCardsDomainModel>> {
        // Nothing runs until the flow is collected, and flowOn moves the upstream network work
        // onto the IO dispatcher.
        return flow(userPaymentCardsBlock(email, token, this)).flowOn(Dispatchers.IO)
    }

    override suspend fun deleteUserPaymentCards(email: String, token: String, cardReference: String): Boolean {
        return api.deleteUserPaymentCards(PaymentCardRequestModel(email, token, cardReference)).run {
            // The result is true only when the HTTP call succeeds and its body reports result
            // true. A failure status, a null body or a null result all give false.
            if (isSuccessful) body()?.result == true else false
        }
    }
}

/*
 * Builds the flow body that loads the user's cards: one getUserPaymentCards call on the
 * repository's api, converted by getDataFromApiToDomain with a new mapper, then emitted.
 */
package com.braririo.coreUser.modules.paymentCards.data.repositories

import com.braririo.coreUser.modules.paymentCards.data.mappers.UserPaymentCardsResponseMapper
import com.braririo.coreUser.modules.paymentCards.domain.models.UserPaymentCardsDomainModel
import com.braririo.core_base.commons.models.DataResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Its type matches flow { }'s block, so the call runs only when such a flow is collected.
 */
internal fun userPaymentCardsBlock(
    email: String,
    token: String,
    repository: CorePaymentCardRepositoryImpl
): suspend FlowCollector<DataResource<UserPaymentCardsDomainModel>>.() -> Unit = {
    emit(repository.getDataFromApiToDomain(repository.api.getUserPaymentCards(email, token), UserPaymentCardsResponseMapper()))
}

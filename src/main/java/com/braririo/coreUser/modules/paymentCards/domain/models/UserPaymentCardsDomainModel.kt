/*
 * Holds a user's stored payment cards, in the order the mapper added them.
 */
package com.braririo.coreUser.modules.paymentCards.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class UserPaymentCardsDomainModel(
    val paymentCards: ArrayList<PaymentCardDomainModel>,
) : BaseDomainModel()

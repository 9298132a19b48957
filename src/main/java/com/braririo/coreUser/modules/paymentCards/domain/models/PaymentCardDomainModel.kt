/*
 * Holds one stored payment card: its recurring reference, card number, expiry month and year, with
 * holder name and variant optional.
 */
package com.braririo.coreUser.modules.paymentCards.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

data class PaymentCardDomainModel(
    val recurringDetailReference: String,
    val number: Int,
    val expiryMonth: Int,
    val expiryYear: Int,
    val holderName: String?,
    val variant: String?,
) : BaseDomainModel()

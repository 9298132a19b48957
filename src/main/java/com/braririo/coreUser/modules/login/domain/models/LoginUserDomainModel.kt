package com.braririo.coreUser.modules.login.domain.models

import com.braririo.coreUser.modules.paymentCards.presentation.models.PaymentCardUiModel
import com.braririo.core_base.domain.models.BaseDomainModel

/**
 * The logged user with the credentials the API calls need.
 */
data class LoginUserDomainModel(
    val id: Int,
    val email: String,
    val token: String,
    val walletKey: String? = null,
    val walletCurrency: String? = null,
    val paymentCards: List<PaymentCardUiModel>? = null
) : BaseDomainModel()

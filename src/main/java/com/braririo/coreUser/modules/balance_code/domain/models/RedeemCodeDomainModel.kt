/*
 * Holds the result of redeeming a code: the wallet amount and currency as text and balances keyed
 * by currency code, all nullable.
 */
package com.braririo.coreUser.modules.balance_code.domain.models

import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.domain.models.BaseDomainModel

import java.util.HashMap

data class RedeemCodeDomainModel(
    val walletAmount : String?,
    val walletCurrency : String?,
    val walletCurrencies : HashMap<CoreCurrenciesCodes, Double>?
) : BaseDomainModel()

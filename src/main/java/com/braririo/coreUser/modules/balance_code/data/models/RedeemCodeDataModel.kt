/*
 * Data-layer result of a code redemption: wallet amount and currency as strings, plus an optional
 * per-currency balance map.
 */
package com.braririo.coreUser.modules.balance_code.data.models

import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.data.models.BaseDataModel

import java.util.HashMap

data class RedeemCodeDataModel(
    val walletAmount: String?,
    val walletCurrency: String?,
    val walletCurrencies: HashMap<CoreCurrenciesCodes, Double>?
) : BaseDataModel()

/*
 * Contract for redeeming a code for a user wallet, returning the outcome as a Flow of DataResource
 * wrapping RedeemCodeDataModel.
 */
package com.braririo.coreUser.modules.balance_code.data

import com.braririo.coreUser.modules.balance_code.data.models.RedeemCodeDataModel
import com.braririo.core_base.commons.models.DataResource

import kotlinx.coroutines.flow.Flow

interface CoreRedeemCodeRepository {
    fun redeemCode(code: String, currency: String, email: String, token: String, walletkey: String, walletCurrency: String? = null): Flow<DataResource<RedeemCodeDataModel>>
}

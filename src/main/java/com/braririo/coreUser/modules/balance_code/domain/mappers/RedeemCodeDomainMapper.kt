/*
 * Converts a redeem-code data model into its domain model by copying the wallet amount, currency
 * and currencies map field for field, without reading the moreInfo map.
 */
package com.braririo.coreUser.modules.balance_code.domain.mappers

import com.braririo.coreUser.modules.balance_code.data.models.RedeemCodeDataModel
import com.braririo.coreUser.modules.balance_code.domain.models.RedeemCodeDomainModel
import com.braririo.core_base.domain.mappers.BaseFromDataToDomainMapper

internal class RedeemCodeDomainMapper : BaseFromDataToDomainMapper<RedeemCodeDataModel, RedeemCodeDomainModel> {
    override fun mapFromData(data: RedeemCodeDataModel, moreInfo: Map<String, Any?>): RedeemCodeDomainModel {
        return RedeemCodeDomainModel(
            walletAmount = data.walletAmount,
            walletCurrency = data.walletCurrency,
            walletCurrencies = data.walletCurrencies,
        )
    }
}

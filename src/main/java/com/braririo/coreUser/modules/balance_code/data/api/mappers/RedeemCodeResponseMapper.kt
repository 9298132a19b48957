/*
 * Converts a CoreRedeemCodeResponse into a RedeemCodeDataModel. The wallet amount and currency are
 * copied as they are, and the wallet currencies list goes through
 * PriceResponseMapper.mapOfficialPrice. The moreInfo map is not read, and each call creates a new
 * PriceResponseMapper.
 */
package com.braririo.coreUser.modules.balance_code.data.api.mappers

import com.braririo.coreUser.modules.balance_code.data.api.models.CoreRedeemCodeResponse
import com.braririo.coreUser.modules.balance_code.data.models.RedeemCodeDataModel
import com.braririo.core_base.commons.prices.data.mappers.PriceResponseMapper
import com.braririo.core_base.data.mappers.BaseResponseMapper

class RedeemCodeResponseMapper: BaseResponseMapper<CoreRedeemCodeResponse, RedeemCodeDataModel> {

    override fun mapFromResponse(
        response: CoreRedeemCodeResponse,
        moreInfo: Map<String, Any?>
    ): RedeemCodeDataModel
    {
        return RedeemCodeDataModel(
            walletAmount         = response.walletAmount,
            walletCurrency       = response.walletCurrency,
            walletCurrencies     = PriceResponseMapper().mapOfficialPrice(response.walletCurrencies),
        )
    }
}

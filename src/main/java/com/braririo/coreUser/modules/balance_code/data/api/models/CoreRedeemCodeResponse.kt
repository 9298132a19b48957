/*
 * Response for redeeming a code: the wallet amount, its currency and the prices per currency, all
 * nullable because Gson leaves absent keys null.
 */
package com.braririo.coreUser.modules.balance_code.data.api.models

import com.braririo.core_base.commons.prices.data.models.PriceResponseModel
import com.braririo.core_base.data.models.CoreBaseResponse
import com.google.gson.annotations.SerializedName

class CoreRedeemCodeResponse(
    @SerializedName("walletAmount") val walletAmount: String?,
    @SerializedName("walletCurrency") val walletCurrency: String?,
    @SerializedName("walletCurrencies") val walletCurrencies: PriceResponseModel?
) : CoreBaseResponse() {
    /**
     * True when the errors collection inherited from CoreBaseResponse has any entry.
     */
    fun hasErrors(): Boolean = errors.isNotEmpty()
}

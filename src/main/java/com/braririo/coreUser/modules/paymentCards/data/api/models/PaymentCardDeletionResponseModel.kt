/*
 * The API's answer to a card deletion; a missing result field parses as null.
 */
package com.braririo.coreUser.modules.paymentCards.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class PaymentCardDeletionResponseModel(
    @SerializedName("result") val result: Boolean?
) : BaseResponseModel()

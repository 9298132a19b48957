/*
 * Request body naming a saved card by its reference, together with the logged user's email and
 * token.
 */
package com.braririo.coreUser.modules.paymentCards.data.api.models

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

data class PaymentCardRequestModel(
    @SerializedName("email") val email: String,
    @SerializedName("token") val token: String,
    @SerializedName("recurringDetailReference") val cardReference: String
) : BaseRequestModel()

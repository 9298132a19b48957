/*
 * Gson shape of the saved-cards answer: a details list, each entry holding a RecurringDetail with
 * reference, card, expiry and variant. Every field is nullable, so any missing key parses as null
 * and readers must handle it.
 */
package com.braririo.coreUser.modules.paymentCards.data.api.models

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class UserPaymentCardsApiModel(
    @SerializedName("details") val details: List<Detail>?
) : BaseResponseModel() {

    data class Detail(
        @SerializedName("RecurringDetail") val recurringDetail: RecurringDetail?
    )

    data class RecurringDetail(
        @SerializedName("recurringDetailReference") val reference: String?,
        @SerializedName("card") val card: Card?,
        @SerializedName("expiryMonth") val monthOwner: Month?,
        @SerializedName("expiryYear") val yearOwner: Year?,
        @SerializedName("variant") val variant: String?
    )

    data class Card(
        @SerializedName("number") val number: Int?,
        @SerializedName("holderName") val holderName: String?
    )

    data class Month(@SerializedName("month") val month: Int?)

    data class Year(@SerializedName("year") val year: Int?)
}

/*
 * Holds a cancellation's wallet price as one string per currency, and Gson accepts either the
 * upper-case or the lower-case currency key through the alternate names.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class BookingCancellationWalletPriceResponseModel(
    @SerializedName(value = "EUR", alternate = ["eur"])
    val eur: String,
    @SerializedName(value = "USD", alternate = ["usd"])
    val usd: String
): BaseResponseModel()

/*
 * Request body for cancelling a booking, serialized by Gson. The fields currencyCode, reasonId and
 * reasonExtra go out under the keys currency, idReason and extraReason.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.requests

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

data class BookingCancelRequestModel(
    @SerializedName("email") val email: String,
    @SerializedName("refundWallet") val refundWallet: Boolean,
    @SerializedName("currency") val currencyCode: String?,
    @SerializedName("idReason") val reasonId: Int,
    @SerializedName("extraReason") val reasonExtra: String?,
): BaseRequestModel()

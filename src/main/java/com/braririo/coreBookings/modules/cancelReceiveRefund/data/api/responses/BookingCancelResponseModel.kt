/*
 * Response to a booking cancellation, where Gson reads the JSON success flag into isSuccess.
 */
package com.braririo.coreBookings.modules.cancelReceiveRefund.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class BookingCancelResponseModel(

    @SerializedName("success") val isSuccess: Boolean
): BaseResponseModel()

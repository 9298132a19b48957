/*
 * Reply to a modification request; Gson reads the success flag into isSuccess.
 */
package com.braririo.coreBookings.modules.modifyBooking.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class BookingModifyResponseModel(
    @SerializedName("success") val isSuccess: Boolean
) : BaseResponseModel()

/*
 * Holds one cancellation option parsed by Gson, with the JSON keys "id", "name" and "nameExtra"
 * read into optionId, reason and reasonExtra.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class BookingCancellationOptionResponseModel(
    @SerializedName("id")
    val optionId: Int,
    @SerializedName("name")
    val reason: String,
    @SerializedName("nameExtra")
    val reasonExtra: String
): BaseResponseModel()

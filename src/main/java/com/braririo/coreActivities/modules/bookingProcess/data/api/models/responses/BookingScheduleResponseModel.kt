/*
 * Gson-mapped schedule entry for one date, holding its availability, its bookable time slots and a
 * percentage discount.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.api.models.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

data class BookingScheduleResponseModel(
    @SerializedName("date")
    val date: LocalDate,
    @SerializedName("availability")
    val availability: Int,
    @SerializedName("times")
    val times: List<BookingScheduleTimeResponseModel>,
    @SerializedName("percentageDiscount")
    val percentageDiscount: Int
): BaseResponseModel()

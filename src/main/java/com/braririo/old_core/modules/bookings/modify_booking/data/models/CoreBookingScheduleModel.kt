/*
 * Gson-mapped schedule entry for one date whose helpers read only the first element of times to
 * decide availability, the bookable head count and the time label. When that first slot gives no
 * usable quota, callers get the fixed limit MAX_PEOPLE instead.
 */
package com.braririo.old_core.modules.bookings.modify_booking.data.models

import com.braririo.kosmo.then
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * @see BookingScheduleResponseModel.kt
 */
@Deprecated(
    message = "BookingScheduleResponseModel.kt"
)
data class CoreBookingScheduleModel (
    @SerializedName("date")
    @Expose
    val date: LocalDate,
    @SerializedName("availability")
    @Expose
    private val availability: Int,
    @SerializedName("times")
    @Expose
    val times: List<CoreScheduleTimesModel>,
    @SerializedName("percentageDiscount")
    @Expose
    val discountPercentage: Int,
) : CoreBaseModel() {

    fun isAvailable(): Boolean {
        // Any non-empty times list makes this true, because quotaAvailable is either true or
        // false, so only an empty list falls back to availability > 0.
        return times.firstOrNull()?.quotaAvailable == true || availability > 0 || times.firstOrNull()?.quotaAvailable == false
    }

    private fun hasMaxPeople() : Boolean {
        return times.firstOrNull()?.quotaAvailable == true
    }

    fun getMaxPeopleAvailable() : Int {
        // The quota argument is evaluated before then() runs, so it reads the first entry only
        // when times has one.
        val maxPeople = hasMaxPeople().then(times.firstOrNull()?.let { if (it.quota >= 0 ) it.quota else null })

        // A false quotaAvailable, a negative quota or an empty times list leaves maxPeople null,
        // so the result becomes MAX_PEOPLE, 50; for example, a first slot with quotaAvailable true
        // and quota 8 gives 8.
        return maxPeople ?: MAX_PEOPLE
    }

    fun hasTime() : Boolean {
        return times.firstOrNull()?.hasTime() ?: false
    }

    fun getFirstTimeText() : String {
        return times.firstOrNull()?.getTimeText() ?: ""
    }

    companion object {
        const val MAX_PEOPLE = 50
    }
}

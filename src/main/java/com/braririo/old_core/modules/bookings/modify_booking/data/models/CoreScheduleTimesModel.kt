/*
 * Gson-mapped time slot holding a raw time string and a quota, where the raw string is reachable
 * only through hasTime and getTimeText.
 */
package com.braririo.old_core.modules.bookings.modify_booking.data.models

import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.then
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @see ScheduleTimesResponseModel.kt
 */
@Deprecated(
    message = "ScheduleTimesResponseModel.kt"
)
data class CoreScheduleTimesModel (
    @SerializedName("time")
    @Expose
    private val timeText : String,
    @SerializedName("quota")
    @Expose
    val quota : Int,
    @SerializedName("quotaAvailable")
    @Expose
    val quotaAvailable : Boolean
) : CoreBaseModel() {
    fun hasTime(): Boolean {
        // The literal "false" counts as a missing time, so a payload whose time is "false" gives
        // false here and makes getTimeText fall back to "".
        return timeText != "false" && timeText.isNotEmptyKosmo()
    }

    fun getTimeText() = hasTime().then(timeText) ?: ""
}

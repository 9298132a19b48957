/*
 * Pairs an hour label with its free seat count for one spinner row; NOT_SHOW_FREE_SEATS is the
 * default count.
 */
package com.braririo.old_core.app.presentation.spinners

import com.braririo.old_core.app.data.models.CoreBaseModel

@Deprecated("Use TimeFreeSeatsUiModel.kt")
data class CoreHourFreeSeatsUiModel(val hourText: String,
                                    val freeSeats: Int = NOT_SHOW_FREE_SEATS) : CoreBaseModel() {

    companion object {
        const val NOT_SHOW_FREE_SEATS = -1
    }
}

/*
 * Holds a time label with its seat quota and works out the free-seat count to display, or -1 when
 * it should stay hidden.
 */
package com.braririo.core_base.presentation.customViews.grouphourFreeSeats

import com.braririo.core_base.presentation.models.BaseUiModel

data class TimeFreeSeatsUiModel(
    val timeText: String,
    val quota: Int,
    val quotaAvailable: Boolean
): BaseUiModel() {
    fun getFreeSeats(): Int {
        // quota 3 with quotaAvailable gives 3; quota 15, or quotaAvailable false, gives -1.
        return if (quotaAvailable && quota < MAX_FREE_SETS_TO_SHOW) {
            quota
        } else {
            NOT_SHOW_FREE_SEATS
        }
    }

    companion object {
        const val NOT_SHOW_FREE_SEATS = -1
        const val MAX_FREE_SETS_TO_SHOW = 15
    }
}

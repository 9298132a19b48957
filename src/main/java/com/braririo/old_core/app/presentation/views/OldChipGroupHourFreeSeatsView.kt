/*
 * Turns a booking schedule into up to four tappable hour chips that work as a single choice. setup
 * clears all four chips, fills one chip for each schedule time in order, and sets each chip's
 * click to check that chip and pass on the schedule. itemChecked holds the one chip that is
 * checked, so a new click unchecks the previous one. setup should be called again whenever the
 * schedule changes.
 */
package com.braririo.old_core.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.coreBase.databinding.ItemChipGroupFreeSeatsBinding
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.ChipHourFreeSeatsView
import com.braririo.kosmo.inflate
import com.braririo.kosmo.invisible
import com.braririo.kosmo.visible
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreScheduleTimesModel
import org.jetbrains.anko.sdk27.coroutines.onClick

@Deprecated("")
class OldChipGroupHourFreeSeatsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Null until the first click; resetScheduleTimes unchecks the chips but leaves this reference
     * in place.
     */
    private var itemChecked: ChipHourFreeSeatsView? = null

    val binding: ItemChipGroupFreeSeatsBinding =
        ItemChipGroupFreeSeatsBinding.inflate(context.inflate(), this, true)

    val first by lazy {
        binding.chipHourFreeSeatsFirst
    }
    val second by lazy {
        binding.chipHourFreeSeatsSecond
    }
    val third by lazy {
        binding.chipHourFreeSeatsThird
    }
    val fourth by lazy {
        binding.chipHourFreeSeatsFourth
    }

    /**
     * Defaults to doing nothing and is replaced by each setup call.
     */
    private var onCheckedListener: (CoreBookingScheduleModel) -> Unit = {}

    /**
     * The order matches the schedule indexes 0 to 3 used in setup.
     */
    private val listChipHourFreeSeatsView by lazy {
        listOf(first, second, third, fourth)
    }

    /**
     * INVISIBLE keeps each chip's space in the layout, so the positions stay fixed while chips are
     * hidden.
     */
    private fun resetScheduleTimes() {
        listChipHourFreeSeatsView.forEach {
            it.onUnchecked()
            it.invisible()
            it.cleanHourAndFreeSeats()
        }
    }

    @Deprecated("")
    fun setup(schedule: CoreBookingScheduleModel, onCheckedListener: (CoreBookingScheduleModel) -> Unit) {
        this.onCheckedListener = onCheckedListener

        // Without this reset, moving from a schedule with four times to one with two would leave
        // the third and fourth chips showing the old hours.
        resetScheduleTimes()

        // Only the first four schedule times get a chip
        schedule.times.forEachIndexed { index, possibleScheduleTimes ->
            when (index) {
                0 -> {
                    showChipFreeSeats(first, schedule, possibleScheduleTimes)
                }
                1 -> {
                    showChipFreeSeats(second, schedule, possibleScheduleTimes)
                }
                2 -> {
                    showChipFreeSeats(third, schedule, possibleScheduleTimes)
                }
                3 -> {
                    showChipFreeSeats(fourth, schedule, possibleScheduleTimes)
                }
            }
        }
    }

    private fun showChipFreeSeats(
        chip: ChipHourFreeSeatsView,
        schedule: CoreBookingScheduleModel,
        possibleScheduleTimes: CoreScheduleTimesModel
    ) {
        chip.visible()
        chip.setHour(possibleScheduleTimes.getTimeText())
        // The seat count appears only for a limited, available quota: a quota of 14 shows 14,
        // while 15 or an unavailable quota hides the count.
        if (possibleScheduleTimes.quotaAvailable && possibleScheduleTimes.quota < 15) {
            chip.setFreeSeats(possibleScheduleTimes.quota)
        } else {
            chip.goneFreeSeats()
        }
        // Each setup call replaces this handler, so the click always uses the current schedule and
        // time.
        chip.onClick {
            onCheckedItem(chip)
            // The copy keeps every other schedule field but narrows times to the one entry that
            // was clicked.
            onCheckedListener(
                schedule.copy(
                    times = listOf(possibleScheduleTimes)
                )
            )
        }
    }

    /**
     * Unchecks the previous chip before checking the new one. Clicking the same chip again
     * unchecks it and then checks it again.
     */
    private fun onCheckedItem(chip: ChipHourFreeSeatsView?) {
        itemChecked?.onUnchecked()
        this.itemChecked = chip?.apply {
            onChecked()
        }
    }
}

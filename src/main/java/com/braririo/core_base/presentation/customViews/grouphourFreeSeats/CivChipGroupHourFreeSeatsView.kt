/*
 * Shows up to four hour chips in a fixed row and keeps at most one of them styled as chosen. setup
 * stores the threshold and listener, clears every chip, then fills chips by list position; entries
 * past the fourth are ignored and unused chips stay invisible. A click on a chip restyles the
 * previous and new choice through onCheckedItem and then hands that chip's time to the stored
 * listener.
 */
package com.braririo.core_base.presentation.customViews.grouphourFreeSeats

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.braririo.coreBase.databinding.ItemChipGroupFreeSeatsBinding
import com.braririo.kosmo.inflate
import com.braririo.kosmo.invisible
import com.braririo.kosmo.visible
import org.jetbrains.anko.sdk27.coroutines.onClick

class CivChipGroupHourFreeSeatsView(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val MAX_FREE_SETS_TO_SHOW = 15
    }

    val binding = ItemChipGroupFreeSeatsBinding.inflate(context.inflate(), this, true)

    val first by lazy { binding.chipHourFreeSeatsFirst }
    val second by lazy { binding.chipHourFreeSeatsSecond }
    val third by lazy { binding.chipHourFreeSeatsThird }
    val fourth by lazy { binding.chipHourFreeSeatsFourth }

    /**
     * Not cleared by setup, so the first click after a new setup still calls onUnchecked on the
     * chip chosen earlier.
     */
    private var itemChecked: ChipHourFreeSeatsView? = null

    private var maxFreeSetsToShow: Int = MAX_FREE_SETS_TO_SHOW

    /**
     * Empty until setup runs; click handlers read this property when clicked, so they use the
     * latest listener.
     */
    private var onCheckedListener: (time: TimeFreeSeatsUiModel) -> Unit = {

    }

    val listChipHourFreeSeatsView by lazy {
        listOf(
                first,
                second,
                third,
                fourth
        )
    }

    private fun resetScheduleTimes() {
        listChipHourFreeSeatsView.forEach {
            it.onUnchecked()
            it.invisible()
            it.cleanHourAndFreeSeats()
        }
    }

    fun setup(
            chipTimes: List<TimeFreeSeatsUiModel>,
            maxFreeSetsToShow: Int = MAX_FREE_SETS_TO_SHOW,
            onCheckedListener: (time: TimeFreeSeatsUiModel) -> Unit
    ) {
        this.maxFreeSetsToShow = maxFreeSetsToShow
        this.onCheckedListener = onCheckedListener

        resetScheduleTimes()
        chipTimes.forEachIndexed { index, time ->
            when (index) {
                0 -> {
                    showChipFreeSeats(chip = first, time = time)
                }
                1 -> {
                    showChipFreeSeats(chip = second, time = time)
                }
                2 -> {
                    showChipFreeSeats(chip = third, time = time)
                }
                3 -> {
                    showChipFreeSeats(chip = fourth, time = time)
                }
            }
        }
    }

    private fun showChipFreeSeats(
            chip: ChipHourFreeSeatsView,
            time: TimeFreeSeatsUiModel
    ) {
        chip.apply {
            visible()
            setHour(time.timeText)
            // The count appears only below the threshold: with 15, a quota of 3 shows, while 15 or
            // more hides; a quota of 0 passes this test but setFreeSeats then hides it.
            if (time.quotaAvailable && time.quota < maxFreeSetsToShow) {
                setFreeSeats(time.quota)
            } else {
                goneFreeSeats()
            }
            onClick {
                onCheckedItem(chip)
                onCheckedListener(time)
            }
        }
    }

    /**
     * Clicking the same chip twice runs onUnchecked and then onChecked on it.
     */
    private fun onCheckedItem(chip: ChipHourFreeSeatsView?) {
        itemChecked?.onUnchecked()
        itemChecked = chip
        chip?.onChecked()
    }
}

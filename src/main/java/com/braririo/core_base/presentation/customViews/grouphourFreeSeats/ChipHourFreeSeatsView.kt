/*
 * Renders one hour chip: an hour label plus an optional free-seats label, with two visual styles
 * switched through a private toggle. Callers fill it with setHour and setFreeSeats or
 * goneFreeSeats, and pick a style with onChecked, onUnchecked or reset. Each of those sets
 * isChecked and then lets changeColor flip it before styling.
 */
package com.braririo.core_base.presentation.customViews.grouphourFreeSeats

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.braririo.coreBase.R
import com.braririo.coreBase.databinding.ItemChipFreeSeatsBinding
import com.braririo.core_base.commons.extensions.withText
import com.braririo.kosmo.gone
import com.braririo.kosmo.inflate
import com.braririo.kosmo.visible

class ChipHourFreeSeatsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: ItemChipFreeSeatsBinding =
        ItemChipFreeSeatsBinding.inflate(context.inflate(), this, true)

    /**
     * Because changeColor inverts this flag before choosing a style, onChecked leaves it false
     * with the brand border and white text, while onUnchecked and reset leave it true with the
     * grey border.
     */
    var isChecked = false

    // Toggles the checked flag and applies the style for the new state
    private fun changeColor() {
        isChecked = !isChecked

        if (isChecked) {
            binding.container.background = ContextCompat.getDrawable(context ,
                R.drawable.background_round_border_grey_999)
            binding.tvHour.setTextColor(ContextCompat.getColor(context , R.color.color_333333))
            binding.tvFreeSeats.setTextColor(ContextCompat.getColor(context , R.color.colorBraririo))
        } else {
            binding.container.background = ContextCompat.getDrawable(context ,
                R.drawable.background_round_border_braririo)
            binding.tvHour.setTextColor(ContextCompat.getColor(context , R.color.white_100))
            binding.tvFreeSeats.setTextColor(ContextCompat.getColor(context , R.color.white_100))
        }
    }

    fun setHour(hour: String) {
        binding.tvHour.text = hour
    }

    /**
     * Hides only the free-seats label; the hour label stays in place with empty text.
     */
    fun cleanHourAndFreeSeats() {
        binding.tvHour.text = ""
        binding.tvFreeSeats.apply {
            text = ""
            gone()
        }
    }

    /**
     * For example 4 shows "4 plazas"; 0 or a negative count hides the label instead.
     */
    fun setFreeSeats(freeSeats: Int) {
        binding.tvFreeSeats.apply {
            if (freeSeats > 0) {
                withText("$freeSeats plazas")
            } else {
                gone()
            }
        }
    }

    fun goneFreeSeats() {
        binding.tvFreeSeats.apply {
            gone()
        }
    }

    fun reset() {
        isChecked = false
        changeColor()
        cleanHourAndFreeSeats()
        visible()
    }

    fun onChecked() {
        isChecked = true
        changeColor()
    }

    fun onUnchecked() {
        isChecked = false
        changeColor()
    }
}

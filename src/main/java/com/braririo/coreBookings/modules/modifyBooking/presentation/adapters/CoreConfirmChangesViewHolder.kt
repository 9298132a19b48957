/*
 * Fills one change row from a ConfirmChangeModelUiModel: the field name, the old value struck
 * through, and the new value.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.adapters

import android.view.View
import com.braririo.coreBookings.R
import com.braririo.coreBookings.databinding.ItemBookingChangesBinding
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.ConfirmChangeModelUiModel
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseViewHolder
import com.braririo.kosmo.strikethrough

class CoreConfirmChangesViewHolder(view: View): CoreBaseViewHolder(view) {

    private val binding = ItemBookingChangesBinding.bind(view)

    /**
     * Each bind overwrites all three texts, so nothing from a recycled row's earlier item is left
     * showing.
     */
    fun bind(change: ConfirmChangeModelUiModel) {
        setField(change.field)
        setOriginalValue(change.originalValue)
        setNewValue(change.newValue)
    }

    private fun setField(field: String) {
        binding.tvField.text = field
    }

    private fun setOriginalValue(originalValue: String) {
        with(binding.tvOriginalChange) {
            // Strike-through is added to the flags already on the view.
            // Reapplying it on each bind keeps recycled rows struck through.
            strikethrough()
            text = originalValue
        }
    }

    /**
     * The new value is shown as plain text, with no strike-through, unlike the original value.
     */
    private fun setNewValue(newValue: String) {
        binding.tvNewChange.text = newValue
    }



    companion object {
        val layout = R.layout.item_booking_changes
    }
}

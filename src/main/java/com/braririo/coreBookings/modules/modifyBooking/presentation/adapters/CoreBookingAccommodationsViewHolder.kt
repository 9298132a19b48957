/*
 * Binds one accommodation row. It shows the item's title as the hint and its old value as the
 * starting text, then reports later edits to the given listener along with the item.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.adapters

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.braririo.coreBookings.R
import com.braririo.coreBookings.databinding.ItemBookingAccommodationsBinding
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.BookingAccommodationsUiModel
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseViewHolder

class CoreBookingAccommodationsViewHolder(view: View): CoreBaseViewHolder(view){

    private val binding = ItemBookingAccommodationsBinding.bind(view)

    /**
     * Holds the watcher added by the last bind, so the next bind on this recycled holder can
     * detach it.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(
        bookingAccommodation: BookingAccommodationsUiModel,
        onChangeTextListener: ((BookingAccommodationsUiModel, String) -> Unit)
    ) {
        setInputText(bookingAccommodation, onChangeTextListener)
    }

    private fun setInputText(
        accommodation: BookingAccommodationsUiModel,
        onChangeTextListener :  ((BookingAccommodationsUiModel, String) -> Unit)
    ){
        with(binding.edtAccommodation) {
            setHintText(accommodation.title)
            // Removing the previous watcher first stops a recycled row from reporting edits for
            // the item it showed before, and keeps watchers from piling up on the field. The new
            // watcher is attached only after oldValue is set.
            textWatcher?.let { inputEditText.removeTextChangedListener(it) }
            setText(accommodation.oldValue)
            textWatcher = inputEditText.doAfterTextChanged { text ->
                onChangeTextListener(accommodation, text.toString())
            }
        }
    }

    companion object {
        val layout = R.layout.item_booking_accommodations
    }
}

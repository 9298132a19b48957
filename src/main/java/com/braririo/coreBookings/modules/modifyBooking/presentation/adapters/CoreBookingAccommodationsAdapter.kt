/*
 * Shows one editable row per accommodation and passes each edit to onChangeTextListener, together
 * with the item it belongs to. setData swaps the whole list, and the observable delegate redraws
 * every row on each assignment. Rows are built and bound by CoreBookingAccommodationsViewHolder.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.BookingAccommodationsUiModel
import com.braririo.core_base.commons.logger
import com.braririo.old_core.app.presentation.adapters.CoreAbsAnimatedAdapter
import javax.inject.Inject
import kotlin.properties.Delegates

class CoreBookingAccommodationsAdapter @Inject constructor(context: Context) :
    CoreAbsAnimatedAdapter<RecyclerView.ViewHolder>(context) {

    var onChangeTextListener: ((BookingAccommodationsUiModel, String) -> Unit)? =  null
    /**
     * Any assignment calls notifyDataSetChanged, even of the same list, so every visible row is
     * rebound.
     */
    private var bookingAccommodations: List<BookingAccommodationsUiModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return buildViewHolder(parent, viewType)
    }

    /**
     * viewType is not used; every row gets the same layout, which lets onBindViewHolder cast each
     * holder.
     */
    private fun buildViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreBookingAccommodationsViewHolder {
        val inflatedView = parent.inflate(CoreBookingAccommodationsViewHolder.layout)
        return CoreBookingAccommodationsViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Copied to a local so the null check holds for the call below, even though the property
        // is a mutable var.
        val safeOnChangeTextListener = onChangeTextListener

        // The listener must be set before rows bind; while it is null, the row is left unbound and
        // an error is logged instead.
        if (safeOnChangeTextListener != null) {
            (holder as CoreBookingAccommodationsViewHolder).bind(
                bookingAccommodations[position],
                safeOnChangeTextListener
            )
        } else {
            logger.e(Throwable("onChangeTextListener cannot be null"))
        }
    }

    override fun getItemCount(): Int {
        return bookingAccommodations.size
    }

    fun setData(bookingAccommodations: List<BookingAccommodationsUiModel>){
        this.bookingAccommodations = bookingAccommodations
    }
}

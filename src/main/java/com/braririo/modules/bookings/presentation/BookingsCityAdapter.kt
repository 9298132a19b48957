/*
 * Holds bookings sorted by date and then by time, and binds each one to a row. Activity and
 * transfer bookings differ only in the name shown. Clicks go back to the caller through two
 * callbacks, one for the whole row and one for the delete icon. Each bind sets the strike-through,
 * the cancelled view and the delete icon again, so a recycled row never keeps an earlier booking's
 * look.
 */
package com.braririo.modules.bookings.presentation

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingsCity.data.models.AbsBookingCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingActivityCityDataModel
import com.braririo.coreBookings.modules.bookingsCity.data.models.BookingTransferCityDataModel
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.date.formatDateText

/**
 * One row per booking: activity title or transfer route, date, time, and whether it is cancelled; an
 * unpaid booking can be removed from the list.
 */
class BookingsCityAdapter(
    private val onClick: (AbsBookingCityDataModel) -> Unit,
    private val onClickDelete: (AbsBookingCityDataModel) -> Unit
) : RecyclerView.Adapter<BookingsCityAdapter.ViewHolder>() {

    /**
     * This list is replaced whole by submitList and never changed in place.
     */
    private var bookings: List<AbsBookingCityDataModel> = emptyList()

    fun submitList(list: List<AbsBookingCityDataModel>) {
        // compareBy orders by date, then by time, with nulls first. Two bookings on the same day
        // compare their time text as strings, so "09:30" comes before "10:00".
        bookings = list.sortedWith(compareBy({ it.date }, { it.time }))
        // Every row is redrawn because no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = bookings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_booking_city, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(bookings[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName = itemView.findViewById<TextView>(R.id.tvBookingActivityName)
        private val tvDate = itemView.findViewById<TextView>(R.id.tvBookingDate)
        private val tvTime = itemView.findViewById<TextView>(R.id.tvBookingTime)
        private val cancelled = itemView.findViewById<View>(R.id.containerBookingCancelled)
        private val delete = itemView.findViewById<View>(R.id.imgDelete)

        fun bind(booking: AbsBookingCityDataModel) {
            // Any other booking subtype shows an empty name.
            tvName.text = when (booking) {
                is BookingActivityCityDataModel -> booking.activityTitle
                is BookingTransferCityDataModel -> booking.transferRoute
                else -> ""
            }
            // Both branches are needed, because a recycled row may still carry the strike-through
            // from a cancelled booking.
            tvName.paintFlags = if (booking.isCancelled()) tvName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else tvName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            tvDate.text = booking.date.formatDateText(CoreDateUtils.DD_MMMM_YYYY_FORMAT)
            tvTime.text = booking.time.orEmpty()
            cancelled.visibility = if (booking.isCancelled()) View.VISIBLE else View.GONE
            // Delete appears only for unpaid bookings that are not cancelled.
            delete.visibility = if (booking.bookingStatus == BookingStatus.STATUS_UNPAID && !booking.isCancelled()) View.VISIBLE else View.GONE
            // The listener is set even when the icon is hidden, but a GONE view takes no taps.
            delete.setOnClickListener { onClickDelete(booking) }
            itemView.setOnClickListener { onClick(booking) }
        }
    }
}

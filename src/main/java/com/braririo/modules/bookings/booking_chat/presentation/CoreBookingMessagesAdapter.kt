/*
 * Binds a whole list of booking messages to rows, replacing the list and redrawing every row on
 * each submit. Each row is aligned by sender and shows the date with either a file label or the
 * message text. A row can be clicked only when it carries an image with an address.
 */
package com.braririo.modules.bookings.booking_chat.presentation

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingMessageModel

/** One row per message, the user's on the right; an attached image opens through [onClickImage] with its address. */
class CoreBookingMessagesAdapter(private val onClickImage: (String) -> Unit) : RecyclerView.Adapter<CoreBookingMessagesAdapter.ViewHolder>() {

    /**
     * This list is replaced whole by submitList and never changed in place.
     */
    private var messages: List<CoreBookingMessageModel> = emptyList()

    fun submitList(list: List<CoreBookingMessageModel>) {
        messages = list
        // Every row is redrawn because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_booking_message, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(messages[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
        private val tvDate = itemView.findViewById<TextView>(R.id.tvMessageDate)

        fun bind(message: CoreBookingMessageModel) {
            (itemView as LinearLayout).gravity = if (message.fromUser) Gravity.END else Gravity.START
            // A file name takes priority over text, so a message with both shows only the
            // formatted file label.
            tvMessage.text = message.fileName?.let { itemView.context.getString(R.string.booking_chat_file, it) } ?: message.text
            tvDate.text = message.date.orEmpty()
            // Only images that have an address open. A file that is not an image, or a missing
            // url, leaves the row not clickable.
            val image = message.fileUrl?.takeIf { message.isImage }
            // Passing null clears any listener left by a recycled row.
            tvMessage.setOnClickListener(image?.let { url -> View.OnClickListener { onClickImage(url) } })
            // This is set after the listener because setOnClickListener makes the view clickable
            // again, even when it is given null.
            tvMessage.isClickable = image != null
        }
    }
}

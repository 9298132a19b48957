/*
 * Runs DiffUtil on the calling thread and sends the adapter fine-grained notifications instead of
 * a full refresh.
 */
package com.braririo.old_core.modules.bookings.booking_process_passenger_type.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Lets an adapter tell the list only what changed between two lists. */
interface CoreAutoUpdatableAdapter {

    /**
     * compare decides whether two items are the same, and equals decides whether one changed. The
     * adapter must already hold newList. Example: old [1,2,3], new [2,3,4], compared by id, gives
     * one removal at 0 and one insertion at the end.
     */
    fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = newList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                compare(oldList[oldItemPosition], newList[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]
        }).dispatchUpdatesTo(this)
    }
}

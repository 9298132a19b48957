/*
 * Diffs two lists with DiffUtil and sends the resulting insert, remove, move and change
 * notifications to any RecyclerView adapter, as an extension usable inside implementers of this
 * interface.
 */
package com.braririo.core_base.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface UpdateAdapter {

    fun <T> RecyclerView.Adapter<*>.update(
        oldItems: List<T>,
        newItems: List<T>,
        areItemsTheSame: ((old: T, new: T) -> Boolean)? = null,
        areContentsTheSame: ((old: T, new: T) -> Boolean)? = null,
    ) {

        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Without a lambda, identity falls back to equals, so items that are equal by
                // value count as the same item.
                return areItemsTheSame?.invoke(oldItems[oldItemPosition], newItems[newItemPosition])
                    ?: (oldItems[oldItemPosition] == newItems[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Without a lambda, contents are compared by toString, so a data class whose
                // fields all match counts as unchanged.
                return areContentsTheSame?.invoke(
                    oldItems[oldItemPosition],
                    newItems[newItemPosition]
                )
                    ?: (oldItems[oldItemPosition].toString() == newItems[newItemPosition].toString())
            }
        })
        // The adapter should already hold newItems when this runs, because dispatch only sends
        // notifications.
        result.dispatchUpdatesTo(this@update)
    }
}

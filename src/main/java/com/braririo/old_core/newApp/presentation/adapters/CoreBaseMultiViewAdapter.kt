/*
 * Keeps a diffed model list and click wiring with holders of any RecyclerView.ViewHolder type and
 * items of MultiviewAdapterModel, so subclasses can serve several view types. Both comparison
 * lambdas are abstract, so each subclass must define how items are matched and compared.
 */
package com.braririo.old_core.newApp.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.braririo.kosmo.setOnSafeClickListener
import kotlin.properties.Delegates

abstract class CoreBaseMultiViewAdapter<VH : RecyclerView.ViewHolder, M : MultiviewAdapterModel> :
    RecyclerView.Adapter<VH>() {

    var onItemClickListener: ((item: M) -> Unit)? = null
    /**
     * DiffUtil uses this to pair rows across the old and new lists; only paired rows are then
     * checked with areContentsTheSame to decide on a change notification.
     */
    protected abstract var areItemsTheSame: (oldItem: M, newItem: M) -> Boolean

    protected abstract var areContentsTheSame: (oldItem: M, newItem: M) -> Boolean

    // Dispatches the differences between the old and the new list to the adapter
    private var asyncList: List<M> by Delegates.observable(emptyList()) { _, oldList, newList ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@CoreBaseMultiViewAdapter.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@CoreBaseMultiViewAdapter.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
        }).dispatchUpdatesTo(this)
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnSafeClickListener {
            // Reads the position at click time so the listener gets the model now at that row;
            // clicks at NO_POSITION are dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(getItem(currentPosition))
            }
        }
    }

    override fun getItemCount(): Int = asyncList.size

    protected fun getItem(index: Int): M {
        // Indexes directly, so an index outside 0 until getItemCount throws
        // IndexOutOfBoundsException.
        return asyncList[index]
    }

    fun notifyItemChanged(item: M) {
        // Matches by content, so the first element whose contents equal item is refreshed; if none
        // matches, nothing is notified.
        val oldModel = asyncList.firstOrNull {
            areContentsTheSame(it, item)
        }
        oldModel?.let {
            val position = asyncList.indexOf(oldModel)
            if (position >= 0) {
                notifyItemChanged(position)
            }
        }
    }

    fun submitList(list: List<M>) {
        // The assignment fires the observable delegate, which computes and dispatches the diff on
        // the calling thread.
        asyncList = list
    }

    fun submitListAndNotify(list: List<M>) {
        submitList(list = list)
        // Follows the diff notifications with a full rebind of every row.
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (item: M) -> Unit) {
        onItemClickListener = listener
    }

    protected fun ViewGroup.inflater(): LayoutInflater {
        return LayoutInflater.from(this.context)
    }

    @Deprecated("Use viewBinding")
    protected fun ViewGroup.inflate(@LayoutRes layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, this, false)
}

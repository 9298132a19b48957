/*
 * Base RecyclerView adapter that keeps a list of models, diffs each submitted list against the
 * previous one, and sends item clicks to one listener. Subclasses create view holders and must
 * call super in onBindViewHolder for clicks to work; the two comparison lambdas drive both the
 * diff and notifyItemChanged(item).
 */
package com.braririo.old_core.newApp.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.braririo.core_base.data.models.BaseModel
import com.braririo.kosmo.setOnSafeClickListener
import kotlin.properties.Delegates

abstract class CoreBaseAdapter<VB : ViewBinding, VH : BaseViewHolder<VB>, M : BaseModel> :
    RecyclerView.Adapter<VH>() {

    var onItemClickListener: ((item: M) -> Unit)? = null

    /**
     * Identity by default, so models recreated on each submit never match and their rows are
     * removed and reinserted.
     */
    protected open var areItemsTheSame: (oldItem: M, newItem: M) -> Boolean = { oldItem, newItem -> oldItem === newItem }

    protected open var areContentsTheSame: (oldItem: M, newItem: M) -> Boolean = { oldItem, newItem -> oldItem == newItem }

    // Dispatches the differences between the old and the new list to the adapter
    private var asyncList: List<M> by Delegates.observable(emptyList()) { _, oldList, newList ->
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Each assignment to asyncList runs this diff synchronously on the calling thread,
            // then dispatches insert, remove, move and change notifications.
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@CoreBaseAdapter.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@CoreBaseAdapter.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
        }).dispatchUpdatesTo(this)
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnSafeClickListener {
            // Position is read at click time, so a moved row reports its current model;
            // NO_POSITION, as during a pending removal, is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(getItem(currentPosition))
            }
        }
    }

    override fun getItemCount(): Int = asyncList.size

    protected fun getItem(index: Int): M {
        return try {
            asyncList[index]
        } catch (e: IndexOutOfBoundsException) {
            // Out-of-range indexes are clamped: with three items, index 5 returns the item at 2
            // and index -1 the item at 0.
            if (index >= asyncList.size) {
                asyncList[asyncList.size - 1]
            } else {
                asyncList[0]
            }
        }
    }

    fun notifyItemChanged(item: M) {
        // The row is found by content, so only the first element whose contents match item is
        // refreshed; with no match nothing happens.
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
        asyncList = list
    }

    fun submitListAndNotify(list: List<M>) {
        submitList(list = list)
        // Runs the diff notifications and then a full rebind of every row.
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

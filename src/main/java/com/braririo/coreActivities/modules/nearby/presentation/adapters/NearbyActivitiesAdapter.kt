/*
 * Recycler adapter for nearby activities that binds each row through a shared view holder and
 * passes row and favourite taps on to listeners set by the screen.
 */
package com.braririo.coreActivities.modules.nearby.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.databinding.ItemActivityInfoBinding
import com.braririo.coreActivities.modules.activities.presentation.adapters.viewholders.ActivityViewHolder

/**
 * Activities near the user. Rows are matched by id, so a favourite change updates the row.
 */
class NearbyActivitiesAdapter : ListAdapter<ActivityAdapterUiModel, ActivityViewHolder>(DIFF_CALLBACK) {

    private var onItemClickListener: ((ActivityAdapterUiModel) -> Unit)? = null
    private var onFavouriteClickListener: ((ActivityAdapterUiModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder =
        ActivityViewHolder(ItemActivityInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The lambdas look up the listener fields at tap time, so a listener set after binding still
     * applies, and an unset one makes the tap do nothing.
     */
    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            { onItemClickListener?.invoke(it) },
            { onFavouriteClickListener?.invoke(it) }
        )
    }

    fun setOnClickListener(listener: (ActivityAdapterUiModel) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnFavouriteListener(listener: (ActivityAdapterUiModel) -> Unit) {
        onFavouriteClickListener = listener
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ActivityAdapterUiModel>() {
            // Rows are matched by id, so a reordered list moves rows rather than rebuilding them;
            // areContentsTheSame relies on the model's equals to decide whether to rebind.
            override fun areItemsTheSame(oldItem: ActivityAdapterUiModel, newItem: ActivityAdapterUiModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ActivityAdapterUiModel, newItem: ActivityAdapterUiModel) = oldItem == newItem
        }
    }
}

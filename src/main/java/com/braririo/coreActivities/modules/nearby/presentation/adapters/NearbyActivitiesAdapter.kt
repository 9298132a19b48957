package com.braririo.coreActivities.modules.nearby.presentation.adapters

import android.view.ViewGroup
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.databinding.ItemActivityInfoBinding
import com.braririo.coreActivities.modules.activities.presentation.adapters.viewholders.ActivityViewHolder
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseAdapter

/**
 * Activities near the user. Rows are matched by id, so a favourite change updates the row.
 */
class NearbyActivitiesAdapter : CoreBaseAdapter<ActivityAdapterUiModel, ActivityViewHolder>() {

    var onFavouriteClickListener: ((ActivityAdapterUiModel) -> Unit)? = null

    override var areItemsTheSame: (ActivityAdapterUiModel, ActivityAdapterUiModel) -> Boolean = { item1, item2 -> item1.id == item2.id }
    override var areContentsTheSame: (ActivityAdapterUiModel, ActivityAdapterUiModel) -> Boolean = { item1, item2 -> item1 == item2 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        return ActivityViewHolder(ItemActivityInfoBinding.inflate(inflater(parent), parent, false))
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val item = getItem(position) as ActivityAdapterUiModel
        holder.bind(
            item,
            { onItemClickListener?.invoke(item) },
            { onFavouriteClickListener?.invoke(it) }
        )
    }

    fun setOnFavouriteListener(listener: (ActivityAdapterUiModel) -> Unit) {
        onFavouriteClickListener = listener
    }
}

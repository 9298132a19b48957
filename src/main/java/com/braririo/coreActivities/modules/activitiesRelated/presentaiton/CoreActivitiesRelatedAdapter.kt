/*
 * Binds activity rows, each wired to an item-click and a favourite-click callback, into
 * ActivityViewHolder views built from ItemActivityInfoBinding. Rows are bound only after
 * setOnFavouriteListener has supplied a listener, so that call must come before rows are shown.
 */
package com.braririo.coreActivities.modules.activitiesRelated.presentaiton

import android.view.ViewGroup
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.databinding.ItemActivityInfoBinding
import com.braririo.coreActivities.modules.activities.presentation.adapters.viewholders.ActivityViewHolder
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseAdapter
import javax.inject.Inject

class CoreActivitiesRelatedAdapter @Inject constructor() : CoreBaseAdapter<ItemActivityInfoBinding, ActivityViewHolder, ActivityAdapterUiModel>() {

    var onFavouriteClickListener: ((ActivityAdapterUiModel) -> Unit)? = null
    /**
     * Both checks compare whole items with ==, so a row whose fields change counts as a different
     * item, not as the same item updated.
     */
    override var areContentsTheSame: (ActivityAdapterUiModel, ActivityAdapterUiModel) -> Boolean = { item1, item2 -> item1 == item2 }
    override var areItemsTheSame: (ActivityAdapterUiModel, ActivityAdapterUiModel) -> Boolean = { item1, item2 -> item1 == item2 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        return ActivityViewHolder(ItemActivityInfoBinding.inflate(parent.inflater(), parent, false))
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        // Without a favourite listener the holder is left unbound and keeps whatever it showed
        // before.
        if(onFavouriteClickListener.isNotNull()) {
            val item = getItem(position) as ActivityAdapterUiModel
            holder.bind(
                item,
                { onItemClickListener?.invoke(item) },
                onFavouriteClickListener!!
            )
        }
    }

    fun setOnFavouriteListener(listener: (ActivityAdapterUiModel) -> Unit) {
        onFavouriteClickListener = listener
    }
}

/*
 * A list adapter that shows one checkbox and total per filter model and reports check changes
 * through onItemCheckedChangeListener. Binding resets each recycled checkbox before setting its
 * state, so only changes after binding reach the callback.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.filters.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braririo.coreActivities.databinding.ItemFilterBinding
import com.braririo.coreActivities.modules.listActivities.presentation.filters.models.ListActivitiesFilterUiModel
import com.braririo.old_core.newApp.presentation.adapters.BaseViewHolder
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseAdapter
import javax.inject.Inject

class FiltersAdapter @Inject constructor() :
    CoreBaseAdapter<ItemFilterBinding, FiltersAdapter.FiltersViewHolder, ListActivitiesFilterUiModel>() {

    var onItemCheckedChangeListener: ((ListActivitiesFilterUiModel, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FiltersViewHolder(
            ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: FiltersViewHolder, position: Int) {
        val item = getItem(position) as ListActivitiesFilterUiModel
        val binding = holder.binding
        binding.cbName.let { cdName ->
            cdName.text = item.name
            // Clearing the listener first stops the isChecked assignment below from firing a
            // listener left over from the item this recycled holder showed before.
            cdName.setOnCheckedChangeListener(null)
            cdName.isChecked = item.isChecked
            cdName.setOnCheckedChangeListener { button, isChecked ->
                val isDifferent = item.isChecked != isChecked
                // The callback fires when the new state differs from the model, or when the model,
                // the button and the new state are all unchecked. For example, if the model is
                // unchecked and the user checks the box, isDifferent is true and the callback
                // fires. If the model and the new state are both checked, nothing fires.
                val isUserAction = item.isChecked || button.isChecked || isChecked
                if(isDifferent || !isUserAction) {
                    onItemCheckedChangeListener?.invoke(item, isChecked)
                }
            }
        }
        binding.tvTotal.text = item.total
    }

    inner class FiltersViewHolder(
        binding: ItemFilterBinding
    ) : BaseViewHolder<ItemFilterBinding>(binding)
}

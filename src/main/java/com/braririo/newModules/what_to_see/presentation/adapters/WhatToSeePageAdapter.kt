/*
 * Shows a list of page items in a RecyclerView, each with a title, an image, a favourite icon and
 * an optional distance. Diffing goes through the base adapter using the two comparison lambdas.
 * onBindViewHolder fills each row through the view holder's helpers. A favourite tap first flips
 * the item's own state and redraws the icon, then calls the listener registered via
 * setOnFavClickListener.
 */
package com.braririo.newModules.what_to_see.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braririo.app.R
import com.braririo.app.databinding.ItemWhatToSeeBinding
import com.braririo.newModules.pageDetails.presentation.models.PageCollectionItemUiModel
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.extensions.formatDistance
import com.braririo.old_core.newApp.presentation.adapters.BaseViewHolder
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseAdapter

class WhatToSeePageAdapter :
    CoreBaseAdapter<ItemWhatToSeeBinding, WhatToSeePageAdapter.WhatToSeePageViewHolder, PageCollectionItemUiModel>() {

    /**
     * Taken from the parent in onCreateViewHolder and read in onBindViewHolder, which works
     * because RecyclerView creates a holder before binding it.
     */
    private lateinit var context: Context
    private var onFavoriteItemClickListener: ((PageCollectionItemUiModel) -> Unit)? = null

    /**
     * Rows with equal titles count as the same item, and areContentsTheSame then uses equals to
     * decide whether that row must be rebound.
     */
    override var areItemsTheSame: (PageCollectionItemUiModel, PageCollectionItemUiModel) -> Boolean =
        { oldItem, newItem -> oldItem.title == newItem.title }

    override var areContentsTheSame: (PageCollectionItemUiModel, PageCollectionItemUiModel) -> Boolean =
        { oldItem, newItem -> oldItem == newItem }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatToSeePageAdapter.WhatToSeePageViewHolder {
        context = parent.context
        val binding = ItemWhatToSeeBinding.inflate(LayoutInflater.from(context), parent, false)
        return WhatToSeePageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WhatToSeePageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        with(holder.binding) {
            tvActivityName.text = item.title
            // The listener runs after the toggle, so it receives the item already in its new
            // favourite state.
            imgFavouriteWhatToSee.setOnClickListener {
                holder.toggleFavourite(item)
                onFavoriteItemClickListener?.invoke(item)
            }
            holder.printFavourite(item.isFavourite())
            // With no imageUrl nothing is loaded. Otherwise the value is combined with the
            // translated country and city strings into a full URL.
            item.imageUrl?.let {
                holder.loadImageBraririoActivity(
                    CoreManager.urlUtils.getFullUrlGuideImage(
                        context.getString(R.string.country_name_translated_image),
                        context.getString(R.string.city_name_translated_image),
                        it
                    )
                )
            }
            // showDistance returns Unit, not null, so hideDistance runs only when distance is
            // null.
            item.distance?.let {
                holder.showDistance(it)
            } ?: holder.hideDistance()
        }
    }

    inner class WhatToSeePageViewHolder(
        binding: ItemWhatToSeeBinding
    ) : BaseViewHolder<ItemWhatToSeeBinding>(binding){
        fun loadImageBraririoActivity(imgUrl : String) {
            CoreManager.imageUtils.with(binding.imgMainItemWhatToSee.context)
                .load(imgUrl)
                .into(binding.imgMainItemWhatToSee)
        }

        fun toggleFavourite(guidePage : PageCollectionItemUiModel) {
            guidePage.favToggle()
            printFavourite(guidePage.isFavourite())
        }

        fun printFavourite(isFavourite : Boolean) {
            binding.imgFavouriteWhatToSee.setImageResource(if (isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
        }

        fun showDistance(distanceInMeters : Double) {
            binding.tvDistance.text = distanceInMeters.formatDistance()
            binding.containerDistance.setVisibility(View.VISIBLE)
        }

        fun hideDistance() {
            binding.containerDistance.setVisibility(View.GONE)
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnFavClickListener(listener : (PageCollectionItemUiModel) -> Unit) {
        onFavoriteItemClickListener = listener
    }
}

/*
 * Binds activity info models to list rows. onBindViewHolder runs the base binding, then the
 * holder's novelty and duration helpers, then fills the price, image, city, name, favourite icon
 * and free-cancellation badge. A favourite tap goes to the listener set through
 * setOnFavouriteListener. That listener gets both the item and its holder, so the caller can pass
 * the same holder to updateFavourite and change only that row's icon.
 */
package com.braririo.coreActivities.modules.activities.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braririo.coreActivities.databinding.ItemActivityInfoBinding
import com.braririo.coreActivities.modules.activities.presentation.models.ActivityInfoUiModel
import com.braririo.core_base.commons.extensions.withText
import com.braririo.core_base.commons.extensions.withTextOrGone
import com.braririo.kosmo.gone
import com.braririo.kosmo.visible
import com.braririo.old_core.app.commons.extensions.load
import com.braririo.old_core.newApp.presentation.adapters.BaseViewHolder
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseAdapter
import javax.inject.Inject

class ActivityInfoAdapter @Inject constructor() :
    CoreBaseAdapter<ActivityInfoUiModel, ItemActivityInfoBinding, ActivityInfoAdapter.ActivityInfoViewHolder>() {

    /**
     * This stays null until setOnFavouriteListener is called, and until then favourite taps do
     * nothing.
     */
    protected var onFavouriteClickListener: ((ActivityInfoUiModel, ActivityInfoViewHolder) -> Unit)? =
        null

    /**
     * Two models count as the same item only when they are fully equal.
     */
    override var areItemsTheSame: (ActivityInfoUiModel, ActivityInfoUiModel) -> Boolean =
        { oldItem, newItem -> oldItem == newItem }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActivityInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The third argument is false because the RecyclerView attaches the row itself.
        val binding = ItemActivityInfoBinding.inflate(inflater, parent, false)
        return ActivityInfoViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ActivityInfoViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)

        holder.setupNovelty(item.isNovelty, item.ratingText, item.totalReviewsText)
        holder.setupDuration(item.durationText)

        with (holder.binding) {

            priceWithDiscount.updatePrice(
                item.activityPrice.price,
                item.activityPrice.priceWithoutDiscount,
                item.activityPrice.discountPercent,
                item.activityPrice.currency
            )

            // Rows are reused, so each bind sets every view's visibility again. The promo label is
            // always hidden here.
            tvPromo.gone()
            imgActivity.load(item.imageUrl)
            tvCity.withTextOrGone(item.cityName)
            tvName.withTextOrGone(item.name)
            imgFavourite.setFavourite(item.isFavourite)

            // Show free cancellation badge if applicable
            item.freeCancelHours?.let { hours ->
                if (hours > 0) {
                    // The badge shows only for a positive hour count such as 24. Zero, a negative
                    // count, or null (through the elvis branch) all hide it, so a reused row never
                    // keeps an old badge.
                    tvFreeCancellation.visible()
                } else {
                    tvFreeCancellation.gone()
                }
            } ?: tvFreeCancellation.gone()

            // The listener is set again on each bind, so a tap reports this position's item and
            // holder.
            imgFavourite.setOnClickListener(false) {
                onFavouriteClickListener?.invoke(item, holder)
            }
        }

    }

    fun setOnFavouriteListener(listener: (ActivityInfoUiModel, ActivityInfoViewHolder) -> Unit) {
        onFavouriteClickListener = listener
    }

    /**
     * This changes only the icon. The model's isFavourite stays the same, so a later rebind shows
     * the model's value again.
     */
    fun updateFavourite(holder: ActivityInfoViewHolder, isFavourite: Boolean) {
        holder.setFavourite(isFavourite)
    }

    inner class ActivityInfoViewHolder(binding: ItemActivityInfoBinding) :
        BaseViewHolder<ItemActivityInfoBinding>(binding) {

        /**
         * Any non-null text, even an empty one, shows the duration icon. A null hides both the
         * text and the icon.
         */
        fun setupDuration(durationText: String?) {
            if (durationText != null) {
                binding.tvDuration.withText(durationText)
                binding.imgDuration.visible()
            } else {
                binding.tvDuration.gone()
                binding.imgDuration.gone()
            }
        }

        /**
         * Novelty rows show the novelty label in place of the rating and review count. Otherwise a
         * null or empty review count hides its view before withTextOrGone is reached.
         */
        fun setupNovelty(isNovelty: Boolean, ratingText: String?,totalReviewsText : String?) {
            if (!isNovelty) {
                binding.tvNovelty.gone()
                binding.tvRating.withTextOrGone(ratingText)
                if (totalReviewsText.isNullOrEmpty()) {
                    binding.tvTotalReviews.gone()
                } else {
                    binding.tvTotalReviews.withTextOrGone(totalReviewsText)
                }
            } else {
                binding.tvNovelty.visible()
                binding.tvRating.gone()
                binding.tvTotalReviews.gone()
            }
        }


        fun setFavourite(isFavourite: Boolean) {
            binding.imgFavourite.setFavourite(isFavourite)
        }
    }
}

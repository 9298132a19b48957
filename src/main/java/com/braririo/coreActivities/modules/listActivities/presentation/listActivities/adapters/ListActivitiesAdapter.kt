/*
 * Shows a scrolling list that mixes two kinds of count header with activity cards, choosing a
 * layout for each row from the runtime type of its ListActivityUiModel. getItemViewType maps each
 * item to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts both holder and item back to that pair before handing them to a bind function. Activity
 * cards are filled by a chain of small show/hide helpers, most of which set their views in both
 * branches so a recycled holder does not keep the last item's state. Click callbacks live in
 * fields set from outside and are read only when a tap happens. The diff callbacks decide whether
 * a changed list moves, rebinds or replaces rows.
 */
package com.braririo.coreActivities.modules.listActivities.presentation.listActivities.adapters

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.coreActivities.databinding.ItemListActivitiesBinding
import com.braririo.coreActivities.databinding.ItemTotalCloseActivitiesBinding
import com.braririo.coreActivities.databinding.ItemTotalMainActivitiesBinding
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.activities.presentation.models.ProductValuation
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ActivityPriceUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.CloseDestinationUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ListActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.ParentActivityUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TotalCloseActivitiesUiModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.models.TotalMainActivitiesUiModel
import com.braririo.coreBase.R
import com.braririo.core_base.commons.currencies.BraririoCurrencies
import com.braririo.core_base.commons.extensions.withText
import com.braririo.core_base.commons.extensions.withTextOrGone
import com.braririo.kosmo.isNullOrZero
import com.braririo.kosmo.gone
import com.braririo.kosmo.plural
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.setTextOrGone
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.braririo.kosmo.strikethrough
import com.braririo.old_core.app.commons.extensions.formatted
import com.braririo.old_core.app.commons.extensions.load
import com.braririo.old_core.app.presentation.views.CategoryUiModel
import com.braririo.old_core.newApp.extensions.formatPriceWithCurrency
import com.braririo.old_core.newApp.presentation.adapters.BaseViewHolder
import com.braririo.old_core.newApp.presentation.adapters.CoreBaseMultiViewAdapter
import javax.inject.Inject

/**
 * Created by injection with no arguments. getItem and the diff callback properties it overrides
 * come from CoreBaseMultiViewAdapter.
 */
class ListActivitiesAdapter @Inject constructor() : CoreBaseMultiViewAdapter<RecyclerView.ViewHolder, ListActivityUiModel>() {

    /**
     * Read when the tap happens, not when the row is bound, so a listener set after binding still
     * gets clicks. While it is null, clicks are dropped.
     */
    private var onActivityClickListener: ((ParentActivityUiModel, Int) -> Unit)? = null
    private var onFavouriteClickListener: ((ParentActivityUiModel) -> Unit)? = null
    /**
     * Public and assigned directly, unlike the two private listener fields. On a favourite tap it
     * runs before onFavouriteClickListener.
     */
    var onToggleFavouriteClick: ((ParentActivityUiModel) -> Unit)? = null

    /**
     * View type ids that getItemViewType returns and that onCreateViewHolder and onBindViewHolder
     * switch on.
     */
    companion object {
        const val TOTAL_MAIN_ACTIVITIES = 0
        const val TOTAL_CLOSE_ACTIVITIES = 1
        const val LIST_ACTIVITIES = 2
        const val CLOSE_DESTINATIONS = 3
    }

    /**
     * Only types 0 and 1 get header layouts. Every other type, CLOSE_DESTINATIONS included,
     * inflates the activity card. attachToRoot is false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (viewType) {
        TOTAL_MAIN_ACTIVITIES -> {
            val binding = ItemTotalMainActivitiesBinding.inflate(parent.inflater(), parent, false)
            TotalMainActivitiesViewHolder(binding)
        }

        TOTAL_CLOSE_ACTIVITIES -> {
            val binding = ItemTotalCloseActivitiesBinding.inflate(parent.inflater(), parent, false)
            TotalCloseActivitiesViewHolder(binding)
        }

        else -> {
            val binding = ItemListActivitiesBinding.inflate(parent.inflater(), parent, false)
            ListActivitiesViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = with(holder) {
        // The item and its type are both read from the same position. The casts below hold only
        // while getItemViewType and these branches agree on which model goes with which holder.
        val item = getItem(position)
        when (getItemViewType(position)) {
            TOTAL_MAIN_ACTIVITIES -> bindTotalMainActivities(
                this as TotalMainActivitiesViewHolder,
                item as TotalMainActivitiesUiModel
            )

            TOTAL_CLOSE_ACTIVITIES -> bindTotalCloseActivities(
                this as TotalCloseActivitiesViewHolder,
                item as TotalCloseActivitiesUiModel
            )

            LIST_ACTIVITIES -> bindActivities(
                this as ListActivitiesViewHolder,
                item as ParentActivityUiModel,
                position
            )
        }
    }

    private fun bindTotalMainActivities(
        holder: TotalMainActivitiesViewHolder,
        item: TotalMainActivitiesUiModel
    ) = with(holder.binding) {
        // item.quantity selects the plural form, and its formatted text and the city name fill the
        // placeholders.
        tvTotalProducts.text = tvTotalProducts.context.plural(
            R.plurals.total_activities,
            item.quantity,
            item.quantity.formatted(),
            item.cityName
        )
    }

    private fun bindTotalCloseActivities(
        holder: TotalCloseActivitiesViewHolder,
        item: TotalCloseActivitiesUiModel
    ) = with(holder.binding) {
        // Unlike the main header, this passes the raw quantity into a plain string, with no plural
        // selection and no formatting.
        tvTotalCloseActivities.text =
            tvTotalCloseActivities.context.getString(
                R.string.total_close_activities,
                item.quantity, item.cityName
            )
    }

    private fun bindActivities(
        holder: ListActivitiesAdapter.ListActivitiesViewHolder,
        item: ParentActivityUiModel,
        position: Int
    ) = with(holder) {
        // The position is captured when the row is bound. The click reports that index even if the
        // list has shifted since, until the row is bound again.
        with(itemView) {
            setOnSafeClickListener { onActivityClickListener?.invoke(item, position) }
        }
        with(binding) {
            tvPromo.withTextOrGone(item.promoText)
            imgActivity.load(item.imageUrl)
            tvName.text = item.name
            // Set from the item on every bind, so a reused holder shows this item's favourite
            // state and not the previous one's.
            updateFavourite(holder, item.isFavourite)
            // Both favourite callbacks receive the same item, with the toggle callback first.
            // Either one may be null and is then skipped.
            imgFavouriteActivity.setOnClickListener(false) {
                onToggleFavouriteClick?.invoke(item)
                onFavouriteClickListener?.invoke(item)
            }

            // A null value counts as 0. For example, 24 shows the free-cancellation label, while
            // null or 0 hides it.
            val isFreeCancelationVisible = (item.freeCancelHours ?: 0) > 0
            if (isFreeCancelationVisible) tvFreeCancellation.visible()
            else tvFreeCancellation.gone()

            showDistance(binding, item.distanceText)
            showDuration(binding, item.durationText)
            showLangCategory(binding, item.languages.map { it.language }, item.categories.orEmpty())
            showRating(binding, item, itemView.context)
            // isActivity is false for transfers. showNewPrice uses it to label a fixed group price
            // as per car instead of per group.
            showPrice(binding, item.activityPrice, item.priceVariableType, !item.isTransfer())
            showNearTo(binding, item.nearTo)
        }
    }

    /**
     * Any item that is not one of the three named types maps to LIST_ACTIVITIES. onBindViewHolder
     * then casts it to ParentActivityUiModel.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TotalMainActivitiesUiModel -> TOTAL_MAIN_ACTIVITIES
        is TotalCloseActivitiesUiModel -> TOTAL_CLOSE_ACTIVITIES
        is CloseDestinationUiModel -> CLOSE_DESTINATIONS
        else -> LIST_ACTIVITIES
    }


    /**
     * Only null hides the container. An empty string still shows it.
     */
    private fun showDistance(binding: ItemListActivitiesBinding, distanceText: String?) {
        if (distanceText != null) {
            binding.containerCurrentDistance.visible()
            binding.tvDistance.withText(distanceText)
        } else {
            binding.containerCurrentDistance.gone()
        }
    }

    /**
     * The icon follows the same null rule as the text, so the two are hidden or shown together.
     */
    private fun showDuration(binding: ItemListActivitiesBinding, durationText: String?) {
        if (durationText != null) {
            binding.tvDuration.withTextOrGone(durationText)
            binding.imgDuration.visible()
        } else {
            binding.tvDuration.gone()
            binding.imgDuration.gone()
        }
    }

    /**
     * The view is hidden when languages is null or empty, even if categories exist. Categories
     * alone never make it visible. Null entries inside a non-empty list are passed through to
     * setupData.
     */
    private fun showLangCategory(
        binding: ItemListActivitiesBinding,
        languages: List<String?>?,
        categories: List<CategoryUiModel>
    ) {
        val imgLangCategory = binding.imgLangCategory
        if (languages.isNullOrEmpty()) {
            imgLangCategory.gone()
        } else {
            imgLangCategory.setupData(
                imgLangCategory.context,
                languages = languages,
                categories = categories
            )
            imgLangCategory.visible()
        }
    }

    /**
     * NoRating and Novelty are matched by equality and Rating by type check, so any Rating
     * instance takes the third branch whatever it holds. Each of the first two branches shows
     * exactly one of the four rating views.
     */
    private fun showRating(
        binding: ItemListActivitiesBinding,
        item: ParentActivityUiModel,
        context: Context
    ) = with(binding) {
        val productValuation = item.productValuation
        when {
            productValuation == ProductValuation.NoRating -> {
                tvNoRating.visible()
                tvNovelty.gone()
                tvRating.gone()
                tvTotalReviews.gone()
            }

            productValuation == ProductValuation.Novelty -> {
                tvNoRating.gone()
                tvNovelty.visible()
                tvRating.gone()
                tvTotalReviews.gone()
            }

            productValuation is ProductValuation.Rating -> {
                tvNoRating.gone()
                tvNovelty.gone()
                tvRating.withTextOrGone(item.ratingText)
                // totalReviewsText holds a count and is used as the plural quantity. For example,
                // 0 or null hides the label, while 12 selects the plural form for 12 and fills it
                // with 12.
                if (item.totalReviewsText.isNullOrZero()) {
                    tvTotalReviews.gone()
                } else {
                    tvTotalReviews.setTextOrGone(
                        context.resources.getQuantityString(
                            R.plurals.reviews,
                            item.totalReviewsText ?: 0, item.totalReviewsText
                        )
                    )
                }
            }
        }
    }

    /**
     * The same currency goes to both the new and the old price, so both are formatted alike.
     */
    private fun showPrice(
        binding: ItemListActivitiesBinding,
        activityPrice: ActivityPriceUiModel,
        priceVariableType: ActivityPriceVariableType,
        isActivity: Boolean
    ) {
        showNewPrice(
            binding,
            activityPrice.price,
            activityPrice.currency,
            priceVariableType,
            isActivity
        )
        showOldPriceOrHide(
            binding, activityPrice.priceWithoutDiscount,
            activityPrice.discountPercent, activityPrice.currency
        )
    }

    private fun showNewPrice(
        binding: ItemListActivitiesBinding,
        amount: Double,
        currency: BraririoCurrencies,
        priceVariableType: ActivityPriceVariableType,
        isActivity: Boolean
    ) = with(binding) {
        // Only a strictly positive amount is shown as a price. For example, 0.0, or any negative
        // value, shows the free text and hides the variable-type label.
        if (amount > 0.0) {
            tvNewPrice.withText(amount.formatPriceWithCurrency(currency))
            // The label depends only on the pricing type, except for a fixed group price. There it
            // depends on whether the row is an activity or a transfer.
            when (priceVariableType) {
                ActivityPriceVariableType.INDIVIDUAL_WITHOUT_PRICE_VARIABLE -> {
                    tvPriceVariableType.gone()
                }

                ActivityPriceVariableType.INDIVIDUAL_WITH_PRICE_VARIABLE -> {
                    tvPriceVariableType.withText(com.braririo.oldCore.R.string.from_label_upper_case)
                }

                ActivityPriceVariableType.GROUP_WITHOUT_PRICE_VARIABLE -> {
                    // Transfers reach this branch with isActivity false and get the per-car
                    // wording.
                    tvPriceVariableType.withText(
                        if (isActivity) com.braririo.oldCore.R.string.PER_GROUP
                        else com.braririo.oldCore.R.string.PER_CAR
                    )
                }

                ActivityPriceVariableType.GROUP_WITH_PRICE_VARIABLE -> {
                    tvPriceVariableType.withText(com.braririo.oldCore.R.string.PER_GROUP_FROM)
                }

                else -> {}
            }
        } else {
            tvNewPrice.withText(tvNewPrice.context.string(R.string.free))
            tvPriceVariableType.gone()
        }
    }

    private fun showOldPriceOrHide(
        binding: ItemListActivitiesBinding,
        priceWithoutDiscount: Double?,
        discountPercent: Int?,
        currency: BraririoCurrencies
    ) {
        // Both values must be present. For example, 50.0 with 20 shows the struck-through old
        // price and "(-20%)". 50.0 with a null percent hides both views.
        if (priceWithoutDiscount != null && discountPercent != null) {
            showOldPrice(binding, priceWithoutDiscount, discountPercent, currency)
        } else {
            hideOldPrice(binding)
        }
    }

    private fun showOldPrice(
        binding: ItemListActivitiesBinding,
        priceWithoutDiscount: Double,
        discountPercent: Int,
        currency: BraririoCurrencies
    ) {
        binding.tvOldPrice.withText(priceWithoutDiscount.formatPriceWithCurrency(currency))
        // Strike-through is added to the flags already on the view. hideOldPrice takes it away
        // again so a reused holder doesn't keep it.
        binding.tvOldPrice.strikethrough()
        // The percent is inserted as given, with no rounding or sign handling. For example, 15
        // becomes "(-15%)".
        binding.tvDiscount.withText("(-$discountPercent%)")
    }

    private fun hideOldPrice(binding: ItemListActivitiesBinding) {
        // The and-not mask clears only the strike-through bit and leaves any other paint flags on
        // the view as they were.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.tvOldPrice.gone()
        binding.tvDiscount.gone()
    }

    /**
     * Only null hides the row. An empty string still shows the icon with blank text.
     */
    private fun showNearTo(binding: ItemListActivitiesBinding, nearTo: String?) {
        if (nearTo != null) {
            binding.tvNearTo.visible()
            binding.tvNearTo.text = nearTo
            binding.imgNearTo.visible()
        } else {
            binding.tvNearTo.gone()
            binding.imgNearTo.gone()
        }
    }

    /**
     * Header rows count as the same item only when both city and quantity match, so a new count is
     * treated as a removal plus an insertion. Activities are identified by id alone. Items of
     * different types never match. A pair of CloseDestinationUiModel items also falls to the last
     * branch and never matches.
     */
    override var areItemsTheSame: (oldItem: ListActivityUiModel, newItem: ListActivityUiModel) -> Boolean =
        { oldItem, newItem ->
            when {
                oldItem is TotalMainActivitiesUiModel && newItem is TotalMainActivitiesUiModel -> {
                    oldItem.cityName == newItem.cityName && oldItem.quantity == newItem.quantity
                }

                oldItem is TotalCloseActivitiesUiModel && newItem is TotalCloseActivitiesUiModel -> {
                    oldItem.cityName == newItem.cityName && oldItem.quantity == newItem.quantity
                }

                oldItem is ParentActivityUiModel && newItem is ParentActivityUiModel -> {
                    oldItem.id == newItem.id
                }

                else -> false
            }
        }

    /**
     * For headers this repeats the identity check, so a header that passes areItemsTheSame is
     * never rebound. For activities it relies on the model's equals.
     */
    override var areContentsTheSame: (oldItem: ListActivityUiModel, newItem: ListActivityUiModel) -> Boolean =
        { oldItem, newItem ->
            when {
                oldItem is TotalMainActivitiesUiModel && newItem is TotalMainActivitiesUiModel -> {
                    oldItem.cityName == newItem.cityName && oldItem.quantity == newItem.quantity
                }

                oldItem is TotalCloseActivitiesUiModel && newItem is TotalCloseActivitiesUiModel -> {
                    oldItem.cityName == newItem.cityName && oldItem.quantity == newItem.quantity
                }

                oldItem is ParentActivityUiModel && newItem is ParentActivityUiModel -> {
                    // A change of price (currency) or favourite rebinds the row.
                    oldItem == newItem
                }

                else -> false
            }
        }

    /**
     * Lets outside code switch the icon on a bound holder without a rebind. The item itself is not
     * changed, so the next bind shows item.isFavourite again.
     */
    fun updateFavourite(
        holder: ListActivitiesAdapter.ListActivitiesViewHolder,
        isFavourite: Boolean
    ) = holder.updateFavourite(isFavourite)

    inner class TotalMainActivitiesViewHolder(binding: ItemTotalMainActivitiesBinding) :
        BaseViewHolder<ItemTotalMainActivitiesBinding>(binding)

    inner class TotalCloseActivitiesViewHolder(binding: ItemTotalCloseActivitiesBinding) :
        BaseViewHolder<ItemTotalCloseActivitiesBinding>(binding)

    /**
     * Declared inner, so each holder belongs to this adapter instance. binding is the typed layout
     * held by BaseViewHolder.
     */
    inner class ListActivitiesViewHolder(binding: ItemListActivitiesBinding) :
        BaseViewHolder<ItemListActivitiesBinding>(binding) {

        fun updateFavourite(isFavourite: Boolean) {
            binding.imgFavouriteActivity.setFavourite(isFavourite)
        }

    }

    /**
     * Replaces any earlier listener. Only one activity-click listener is kept at a time.
     */
    fun setOnActivityClickListener(listener: (ParentActivityUiModel, Int) -> Unit) {
        onActivityClickListener = listener
    }

    /**
     * Replaces any earlier listener. This one runs after onToggleFavouriteClick on each favourite
     * tap.
     */
    fun setOnFavouriteClickListener(listener: (ParentActivityUiModel) -> Unit) {
        onFavouriteClickListener = listener
    }

}

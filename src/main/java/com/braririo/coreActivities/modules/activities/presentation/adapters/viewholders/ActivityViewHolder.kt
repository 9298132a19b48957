/*
 * Binds one activity row: bind stores the model, wires the row and favourite clicks to the
 * caller's callbacks, then fills the rating, promo, duration, price, image, city, name,
 * free-cancellation badge, favourite icon and language flags. Most of these views are hidden when
 * their data is absent. The rating views are switched as a group by the ProductValuation case. The
 * public item, foreground container and trash animation let code outside the holder reach the
 * bound row after bind has run.
 */
package com.braririo.coreActivities.modules.activities.presentation.adapters.viewholders

import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.braririo.coreActivities.commons.presentation.ActivityAdapterUiModel
import com.braririo.coreActivities.databinding.ItemActivityInfoBinding
import com.braririo.coreActivities.modules.activities.presentation.models.ProductValuation
import com.braririo.coreBase.R
import com.braririo.core_base.commons.extensions.withText
import com.braririo.core_base.commons.extensions.withTextOrGone
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNullOrZero
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.setTextOrGone
import com.braririo.kosmo.visible
import com.braririo.old_core.app.commons.extensions.load
import com.braririo.old_core.app.presentation.views.CategoryUiModel
import com.braririo.old_core.app.presentation.views.ImageLangCategoryHorizontalView
import com.braririo.old_core.newApp.presentation.adapters.BaseViewHolder

open class ActivityViewHolder(
    binding: ItemActivityInfoBinding,
) : BaseViewHolder<ItemActivityInfoBinding>(binding) {

    /**
     * Set only by bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: ActivityAdapterUiModel

    /**
     * The lazy delegate looks up the binding view once and then returns the cached reference.
     */
    val containerForeground: ViewGroup by lazy { binding.containerForeground }

    val lottieTrash: LottieAnimationView by lazy { binding.lottieTrash }


    fun bind(
        item: ActivityAdapterUiModel,
        onClickActivity: (ActivityAdapterUiModel) -> Unit,
        onFavouriteClickListener: (ActivityAdapterUiModel) -> Unit
    ) {
        // Stored first so outside readers see the current model, while the click lambdas capture
        // the parameter rather than the field.
        this.item = item
        binding.root.setOnSafeClickListener {
            onClickActivity(item)
        }

        setupRating(
            productValuation = item.productValuation,
            ratingText = item.ratingText,
            totalReviewsText = item.totalReviewsText
        )

        setupPromoText(item.promoText)

        setupDuration(item.durationText)

        binding.apply {
            priceWithDiscount.updatePrice(
                finalPrice = item.activityPrice.price,
                originalPrice = item.activityPrice.priceWithoutDiscount,
                discount = item.activityPrice.discountPercent,
                currency = item.activityPrice.currency
            )
            imgActivity.load(item.imageUrl)
            tvCity.withTextOrGone(item.cityName)
            tvName.withTextOrGone(item.name)
            // Both branches set visibility explicitly, because a recycled row would otherwise keep
            // the badge state of its previous item.
            if (item.freeCancelHours) {
                tvFreeCancellation.visible()
            } else {
                tvFreeCancellation.gone()
            }
            imgFavourite.setFavourite(item.isFavourite())
            imgFavourite.setOnClickListener(false) {
                onFavouriteClickListener(item)
            }
        }

        // Each language entry is reduced to its language string, and a null list stays null so
        // that the flag view is hidden.
        setupLanguageFlag(
            imgLanguageFlag = binding.imgLanguageFlag,
            languages = item.languages?.map { it.language },
            categories = item.categories
        )
    }

    private fun setupPromoText(promoText: String?) {
        binding.tvPromo.withTextOrGone(promoText)
    }

    private fun setupDuration(durationText: String?) {
        // Blank text counts as absent, and the icon and text are hidden or shown together so the
        // icon never appears alone.
        if (durationText.isNullOrBlank()) {
            binding.tvDuration.gone()
            binding.imgDuration.gone()
        } else {
            binding.imgDuration.visible()
            binding.tvDuration.withText(durationText)
        }
    }

    private fun setupRating(
        productValuation: ProductValuation,
        ratingText: String?,
        totalReviewsText: Int?
    ) {
        binding.apply {
            // Every branch sets each rating view, so a reused row cannot keep views from another
            // state. In the Rating branch, tvRating hides itself for null text. A review count
            // that is null or 0 hides tvTotalReviews, while for example 12 selects the plural form
            // for 12 and formats 12 into it; the !! depends on that check having excluded null.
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
                    tvRating.withTextOrGone(ratingText)
                    if (totalReviewsText.isNullOrZero()) {
                        tvTotalReviews.gone()
                    } else {
                        tvTotalReviews.setTextOrGone(
                            itemView.context.resources.getQuantityString(
                                R.plurals.reviews,
                                totalReviewsText!!, totalReviewsText
                            )
                        )
                    }
                }
            }
        }
    }

    private fun setupLanguageFlag(
        imgLanguageFlag: ImageLangCategoryHorizontalView,
        languages: List<String>?,
        categories: List<CategoryUiModel>?
    ) {
        // Returns the Unit from gone(), so a null or empty list hides the view and skips
        // setupData. Otherwise null categories become an empty list.
        if (languages.isNullOrEmpty()) return imgLanguageFlag.gone()

        imgLanguageFlag.visible()
        imgLanguageFlag.setupData(
            imgLanguageFlag.context,
            languages = languages,
            categories = categories.orEmpty()
        )
    }

    /**
     * Updates only the favourite icon without rerunning bind.
     */
    fun setFavourite(isFavourite: Boolean) {
        binding.imgFavourite.setFavourite(isFavourite)
    }
}

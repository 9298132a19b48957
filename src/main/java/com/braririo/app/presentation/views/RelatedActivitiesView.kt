/*
 * Shows a list of related activity cards inside a FrameLayout. Every constructor inflates
 * view_related_activities, and setData then rebuilds the list. For each LocalActivityModel it
 * inflates an item layout and fills in the name, image, promo, prices in the current currency, a
 * rating or novelty label, duration and language. It also wires two click callbacks that hand the
 * model back to the caller. Prices come from a CurrencyManager fetched lazily from the Hilt
 * singleton component, so it is first resolved during the first setData that has data.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.commons.urlUtils
import com.braririo.core_base.commons.extensions.formatRating
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.kosmo.gone
import com.braririo.kosmo.on
import com.braririo.kosmo.visibilityBy
import com.braririo.kosmo.visible
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.extensions.formattedDurationText
import com.braririo.old_core.app.presentation.views.ImageFavouriteView
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import com.braririo.coreBase.R as CoreBaseR
import com.braririo.oldCore.R as OldCoreR

class RelatedActivitiesView : FrameLayout {

    /**
     * Resolved on first access with no locking, which relies on setup having already inflated the
     * layout in every constructor and on access from a single thread.
     */
    private val relatedActivitiesView: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.relatedActivitiesView)
    }

    /**
     * Fetched from the application's singleton component through
     * BraririoActivitiesHolderEntryPoint on first use, with the default synchronized lazy.
     */
    private val currencyManager: CurrencyManager by lazy {
        EntryPointAccessors.fromApplication(
            context,
            BraririoActivitiesHolderEntryPoint::class.java
        ).getCurrencyManager()
    }

    /**
     * Both callbacks default to no-ops and are read when a click happens, not when setData binds,
     * so assigning them after setData still takes effect.
     */
    var onActivityRelatedFavoriteClick: (LocalActivityModel) -> Unit = { }
    var onActivityRelatedClick: (LocalActivityModel) -> Unit = { }

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.view_related_activities, this)
    }

    fun setData(data: List<LocalActivityModel>) {
        // Clearing first makes each call replace the previous list instead of appending to it, and
        // an empty data list leaves the container empty.
        if (relatedActivitiesView.childCount > 0) {
            relatedActivitiesView.removeAllViews()
        }
        data.forEach { activity ->
            val activityView: View = inflate(context, OldCoreR.layout.item_related_braririo_activity, null)
            val imgActivity: ImageView = on(OldCoreR.id.imgBraririoActivity, activityView)
            val imgFavourite: ImageFavouriteView = on(OldCoreR.id.imgFavoriteBraririoActivity, activityView)
            val tvPromo: TextView = on(OldCoreR.id.tvPromo, activityView)
            val tvName: TextView = on(OldCoreR.id.tvName, activityView)
            val tvNewPrice: TextView = on(OldCoreR.id.tvNewPrice, activityView)
            val tvOldPrice: TextView = on(OldCoreR.id.tvOldPrice, activityView)
            val tvDiscount: TextView = on(OldCoreR.id.tvDiscount, activityView)
            val tvNovelty: TextView = on(OldCoreR.id.tvNovelty, activityView)
            val tvRating: TextView = on(OldCoreR.id.tvRating, activityView)
            val tvNumberComments: TextView = on(OldCoreR.id.tvNumberComments, activityView)
            val containerDuration: LinearLayout = on(OldCoreR.id.containerDuration, activityView)
            val tvDuration: TextView = on(OldCoreR.id.tvDuration, activityView)
            val containerLang: LinearLayout = on(OldCoreR.id.containerLang, activityView)
            val tvLangInfo: TextView = on(OldCoreR.id.tvLangInfo, activityView)
            val tvService: TextView = on(OldCoreR.id.tvService, activityView)
            val imgExtras: ImageView = on(OldCoreR.id.imgExtras, activityView)
            val containerDistance: ViewGroup = on(OldCoreR.id.containerDistance, activityView)
            val tvDistance: TextView = on(OldCoreR.id.tvDistance, activityView)

            // Only the first service's name is shown, and with a null or empty list the text is
            // left as inflated.
            tvService.visibilityBy { !activity.services.isNullOrEmpty() }
            if (activity.services?.isNotEmpty() == true) {
                tvService.text = activity.services?.first()?.name
            }
            tvName.text = activity.name

            val url = urlUtils.getUrlImageBraririoActivity(activity)
            CoreManager.imageUtils.with(imgActivity.context)
                .load(url)
                .into(imgActivity)

            imgFavourite.setFavourite(activity.isFavourite)

            if (activity.hasPromoText()) {
                tvPromo.text = activity.promoText
                tvPromo.visibility = View.VISIBLE
            } else tvPromo.gone()

            // An official price of 0.0 means there is no old price to strike through, and when it
            // equals the minimum price there is no discount to show either.
            val officialPrice = activity.getOfficialPriceByCurrency(currencyManager.currentCurrencyCode.value)
            if (officialPrice != 0.0 && officialPrice != activity.getMinPriceByCurrency(currencyManager.currentCurrencyCode.value)) {
                tvOldPrice.visibility = View.VISIBLE
                tvOldPrice.text = currencyManager.formatPriceByCurrentCurrency(officialPrice)
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                tvDiscount.visibility = View.VISIBLE
                // Discount as a percentage of the official price: official 50.0 and minimum 40.0
                // give (50 - 40) * 100 / 50 = 20, shown as (-20%).
                val discount =
                    ((officialPrice - activity.getMinPriceByCurrency(currencyManager.currentCurrencyCode.value)) * 100 / officialPrice)
                tvDiscount.text = "(-" + discount.roundToInt() + "%)"

            } else {
                tvOldPrice.visibility = View.GONE
                tvDiscount.visibility = View.GONE
            }

            val minPrice = activity.getMinPriceByCurrency(currencyManager.currentCurrencyCode.value)
            // A zero or negative minimum price shows the free label instead of a formatted amount.
            if (minPrice > 0.0) {
                tvNewPrice.text = currencyManager.formatPriceByCurrentCurrency(minPrice)
            } else tvNewPrice.setText(CoreBaseR.string.free)

            // Both conditions must hold for the novelty badge: 3 reviews with rating 7 shows it,
            // while 3 reviews with rating 9, or 5 reviews with rating 7, shows the rating and
            // review count instead.
            if (activity.numReviews < 4 && activity.rating < 8) {
                tvNovelty.visibility = View.VISIBLE
                tvRating.visibility = View.GONE
                tvNumberComments.visibility = View.GONE
            } else {
                tvNovelty.visibility = View.GONE
                tvRating.text = activity.rating.formatRating()
                tvRating.visibility = View.VISIBLE
                tvNumberComments.visibility = View.VISIBLE
                // numReviews serves both as the plural quantity selector and as the format
                // argument, so 1 and 5 can pick different plural forms.
                tvNumberComments.text =
                    tvNumberComments.resources.getQuantityString(CoreBaseR.plurals.reviews, activity.numReviews, activity.numReviews)
            }

            setDuration(containerDuration, tvDuration, activity.duration)

            // buildLang returns an empty string for ids outside its mapped ranges, and that empty
            // result hides the language row.
            val lang = activity.langId.buildLang()
            containerLang.visibilityBy { lang.isNotEmpty() }
            tvLangInfo.text = lang
            relatedActivitiesView.addView(activityView)

            // The icon state comes from activity.isFavourite at bind time, and nothing in this
            // listener changes it; the click only forwards the model.
            imgFavourite.setOnClickListener {
                if (it is ImageFavouriteView) {
                    onActivityRelatedFavoriteClick(activity)
                }
            }

            activityView.setOnClickListener { onActivityRelatedClick(activity) }
        }
    }

    /**
     * Truncates the duration to an Int before both the check and the formatting, so 0.9 hides the
     * container and 2.7 is formatted as 2.
     */
    fun setDuration(containerDuration: ViewGroup, tvDuration: TextView, duration: Float) {
        if (duration.toInt() > 0) {
            containerDuration.visible()
            tvDuration.text = duration.toInt().formattedDurationText()
        } else containerDuration.gone()
    }

    /**
     * Hilt entry point used only by currencyManager to reach CurrencyManager from the singleton
     * component.
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface BraririoActivitiesHolderEntryPoint {
        fun getCurrencyManager(): CurrencyManager
    }
}

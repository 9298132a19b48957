/*
 * Runs the activity details screen on its binding. setupView wires the gallery, menu, favourite
 * and booking clicks, shows the loading state and asks the view model for the activity chosen by
 * getActivityId(). collectLifecycleStateFlows then follows four view model flows: activity state,
 * gallery, top reviews and offline favourite. Success and Refresh render through showActivity,
 * which hides the loading state. An error closes the screen once the dialog is accepted. The price
 * and badge overrides fill the views that the base class's price and badge steps drive.
 */
package com.braririo.coreActivities.modules.activities.presentation

import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import com.braririo.coreActivities.R
import com.braririo.coreActivities.commons.ActivitiesNavigator
import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.databinding.ActivityActivityDetailsBinding
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.activities.presentation.CoreActivityDetailsViewModel.ActivityState
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.PhotoUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TopReviewUiModel
import com.braririo.coreActivities.modules.old.OldGalleryImagesAdapter
import com.braririo.kosmo.gone
import com.braririo.kosmo.setTextOrGone
import com.braririo.kosmo.visibilityBy
import com.braririo.kosmo.visible
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The activity details screen on its layout: gallery, name, rating, price, description, top
 * reviews, favourite and the help/currency menu. The concrete screen gives the view model and the
 * booking calendar.
 */
abstract class CoreActivityDetailsActivity<VM : CoreActivityDetailsViewModel> :
    AbsCoreActivityDetailsActivity<ActivityActivityDetailsBinding, VM>() {

    /**
     * Used when the activity state asks to open another activity's details by slug.
     */
    @Inject
    override lateinit var navigator: ActivitiesNavigator

    override fun getViewBinding() = ActivityActivityDetailsBinding.inflate(layoutInflater)

    /**
     * Must run before the flows are collected, because showActivity and initSwipeGallery use the
     * binding and topGalleryAdapter created here.
     */
    override fun setupView() {
        topGalleryAdapter = OldGalleryImagesAdapter { navigateToAllGallery() }
        binding.viewPagerGallery.adapter = topGalleryAdapter
        binding.imgMoreMenu.setOnClickListener { showPopupMenu(it) }
        binding.imgFavourite.setOnClickListener {
            // A tap before details have loaded, or after an error, does nothing. Only Success and
            // Refresh guarantee that activityDetails holds the shown activity.
            val state = getActivityViewModel().activityState.value
            if (state is ActivityState.Success || state is ActivityState.Refresh) {
                val details = getActivityViewModel().activityDetails
                // A missing favourite id is passed as -1, for an activity that is not yet a
                // favourite.
                onFavouriteClickListener(details.id, details.favouriteId ?: -1, ProductType.ACTIVITY, details.urlRelative)
                showFavourite(details.isFavourite)
            }
        }
        binding.btnBook.setOnClickListener { getBookingCalendar(getActivityViewModel().activityDetails) }
        // The loading state stays until showActivity or the Error branch hides it, so it is shown
        // before the request starts.
        showShimmerLoading()
        getActivityViewModel().getActivityData(getActivityId())
    }

    /**
     * Each flow gets its own coroutine in the given scope, so a slow gallery or reviews flow never
     * holds back the activity state.
     */
    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        scope.launch { getActivityViewModel().activityState.collect { onActivityState(it) } }
        scope.launch { getActivityViewModel().galleryState.collect(GalleryReviewStateCollector(this@CoreActivityDetailsActivity)) }
        scope.launch { getActivityViewModel().topReviewsState.collect(TopReviewsStateCollector(this@CoreActivityDetailsActivity)) }
        scope.launch {
            getActivityViewModel().offlineFavouriteState.collect {
                // Any offline favourite state other than IsFavourite shows the empty star.
                showFavourite(it is CoreActivityDetailsViewModel.OfflineFavouriteState.IsFavourite)
            }
        }
    }

    /**
     * Success and Refresh render the same way. The remaining states, such as loading, leave the
     * screen unchanged.
     */
    private fun onActivityState(state: ActivityState) {
        when (state) {
            is ActivityState.Success -> showActivity(state.activityData)
            is ActivityState.Refresh -> showActivity(state.activityData)
            is ActivityState.Error -> {
                hideShimmerLoading()
                showUnknownError(onAccept = { finish() })
            }
            is ActivityState.NavigateAnotherActivityDetails ->
                navigator.navigateToBraririoActivityDetailsFromSearchWithResult(this, state.slug)
            else -> Unit
        }
    }

    /**
     * Safe to call again on a Refresh. Every field is overwritten, and the old price is hidden
     * before it is set again.
     */
    private fun showActivity(activity: BraririoActivityDetailsUiModel) {
        hideShimmerLoading()
        with(binding) {
            tvActivityName.text = activity.name
            tvCityName.text = activity.cityName
            // The rating shows only when the activity has reviews. For example, rating 4.5 with 12
            // reviews shows "4.5", while any rating with 0 reviews hides the view.
            tvRating.setTextOrGone(activity.rating.takeIf { activity.numReviews > 0 }?.toString())
            tvNumReviews.text = getString(R.string.activity_details_reviews_count, activity.numReviews)
            expandableDescription.title = getString(R.string.activity_details_description)
            (activity.descriptionHtml ?: activity.firstDescription)?.let {
                expandableDescription.setupHtmlContent(it, getActivityViewModel().mapExpandableTypeToHtmlType(ExpandableType.DESCRIPTION))
            }
        }
        setNewPrice(activity)
        // Hidden before setOldPrice, because showOldPrice is the only place that makes it visible.
        // Without an old price, none from an earlier render stays on screen.
        binding.tvOldPrice.gone()
        setOldPrice(activity)
        showWithoutQueue(activity.withoutQueue)
        showEasyRunOut(activity.easyRunOut, activity.bookingLast24h)
        showFavourite(activity.isFavourite)
    }

    /**
     * Sets both the selected state and the star drawable, so selectors and the icon agree.
     */
    private fun showFavourite(isFavourite: Boolean) {
        binding.imgFavourite.isSelected = isFavourite
        binding.imgFavourite.setImageResource(
            if (isFavourite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
        )
    }

    /**
     * Gives the adapter the photos and the full count, which may be larger than the list.
     */
    fun initSwipeGallery(photos: List<PhotoUiModel>, totalPhotos: Int) = topGalleryAdapter.setData(photos, totalPhotos)

    /**
     * Java callers see this setter as setFirstPositionOfUserPhotos.
     */
    @JvmName("setFirstPositionOfUserPhotos")
    fun setFirstPositionUserPhoto(position: Int) {
        firstPositionUserPhoto = position
    }

    /**
     * Builds a new adapter on each call, replacing any list shown before.
     */
    override fun setupReviewsAdapter(reviewList: List<TopReviewUiModel>) {
        reviewsAdapter = CoreTopReviewsAdapter(reviewList) { review, position -> navigateToReviewGallery(review, position) }
        binding.reviewsLayout.recyclerReviews.layoutManager = LinearLayoutManager(this)
        binding.reviewsLayout.recyclerReviews.adapter = reviewsAdapter
    }

    /**
     * Both group price types get the PER_GROUP_FROM text, a space, then the formatted price. Every
     * other type shows only the formatted price.
     */
    override fun showNewPrice(newPrice: Double, priceVariableType: ActivityPriceVariableType) {
        val price = currencyManager.formatPriceByCurrentCurrency(newPrice)
        binding.tvNewPrice.text = when (priceVariableType) {
            ActivityPriceVariableType.GROUP_WITHOUT_PRICE_VARIABLE, ActivityPriceVariableType.GROUP_WITH_PRICE_VARIABLE ->
                "${getString(com.braririo.oldCore.R.string.PER_GROUP_FROM)} $price"
            else -> price
        }
    }

    override fun showFreePrice() {
        binding.tvNewPrice.setText(com.braririo.coreBase.R.string.free)
    }

    override fun showOldPrice(oldPrice: Double, percentageDiscountText: String?) {
        // A null discount is dropped. An old price with a discount text reads as the formatted
        // price, a space, then the discount.
        binding.tvOldPrice.text = listOfNotNull(currencyManager.formatPriceByCurrentCurrency(oldPrice), percentageDiscountText).joinToString(" ")
        // The strike-through flag is OR-ed in, so the view's other paint flags stay set.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOldPrice.visible()
    }

    /**
     * This screen has no menu or cart of its own, so both setup steps do nothing.
     */
    override fun setupMenu() = Unit

    override fun setupCart() = Unit

    /**
     * The shimmer steps map to the generic loading view.
     */
    override fun showShimmerLoading() = showLoading()

    override fun hideShimmerLoading() = hideLoading()

    override fun showEasyRunOut(isEnable: Boolean, bookingLast24h: Int) {
        // Shown only when enabled and at least one booking was made in the last 24 hours. The text
        // is set either way.
        binding.tvEasyRunOut.visibilityBy { isEnable && bookingLast24h > 0 }
        binding.tvEasyRunOut.text = getString(R.string.activity_details_easy_run_out, bookingLast24h)
    }

    override fun showWithoutQueue(isEnable: Boolean) {
        binding.tvWithoutQueue.visibilityBy { isEnable }
    }

    /**
     * Reloads the details after login, so user-specific data such as the favourite is fetched for
     * the logged-in user.
     */
    override fun whenUserLoggedSuccessfully() {
        getActivityViewModel().getActivityData(getActivityId())
    }
}

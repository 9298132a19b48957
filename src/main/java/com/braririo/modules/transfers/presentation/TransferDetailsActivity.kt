/*
 * Fills the shared transfer details screen for one city transfer. initActivity looks the transfer
 * up by the slug extra and keeps it in TransferDetailsViewModel, and later calls reuse it from
 * there. The promo, calendar and booking actions all start the same native booking. The other
 * overrides give the base class its view models, map the favourite and shimmer callbacks to shared
 * helpers, or do nothing.
 */
package com.braririo.modules.transfers.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.braririo.app.commons.urlUtils
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TopReviewUiModel
import com.braririo.coreActivities.modules.transfers.domain.viewModels.CoreTransferDetailsViewModel
import com.braririo.coreActivities.modules.transfers.presentation.activities.CoreTransferDetailsActivity
import com.braririo.modules.transfers.domain.GetTransferFaqsViewModel
import com.braririo.modules.transfers.domain.GetTransferPromosViewModel
import com.braririo.modules.transfers.domain.TransferDetailsViewModel
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.old_core.modules.transfers.data.CoreTransferRepository
import com.braririo.oldCore.databinding.ActivityTransferDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

abstract class TransferDetailsBaseActivity : CoreTransferDetailsActivity<TransferDetailsViewModel>()

/** A city's transfers, found by the URL slug in the intent: prices, promotions, FAQs and the booking of a vehicle. */
@AndroidEntryPoint(TransferDetailsBaseActivity::class)
class TransferDetailsActivity : Hilt_TransferDetailsActivity() {

    /**
     * Scoped to this activity and handed to the base class through the getters below.
     */
    private val promosViewModel: GetTransferPromosViewModel by viewModels()
    private val faqsViewModel: GetTransferFaqsViewModel by viewModels()
    private val toggleFavouriteViewModel: CoreToggleFavouriteActivityViewModel by viewModels()

    override fun getViewModelClass() = TransferDetailsViewModel::class.java
    override fun getViewBinding() = ActivityTransferDetailsBinding.inflate(layoutInflater)

    /** The view model's transfer; the first time, it is loaded and set, which sets the screen up again. */
    override fun initActivity(callback: (resource: CoreResource<LocalActivityModel>) -> Unit) {
        // A transfer the view model already holds is reported at once as a success, with no new
        // request.
        if (activityViewModel.hasTransfer) return callback(CoreResource.success(activityViewModel.transferActivity))
        showLoading()
        // A missing slug is sent as an empty string. The callback passed to initActivity is not
        // invoked on the success path here.
        CoreTransferRepository().getTransferBySlug(intent.getStringExtra(KEY_SLUG).orEmpty()) {
            val transfer = it.data
            // transfer.favourite sets the favourite state that goes in with the transfer.
            if (it.isSuccess() && transfer != null) activityViewModel.setTransfer(transfer, transfer.favourite)
            else {
                hideLoading()
                showUnknownError(onAccept = { finish() })
            }
        }
    }

    /**
     * Promotions and the booking calendar also route here, each with the held transfer, so all
     * three actions start the same booking.
     */
    override fun navigateBookTransferProcess(transferActivity: LocalActivityModel) = navigator.navigateBookNativeTransfer(this, transferActivity)
    override fun navigateTransferPromo() = navigateBookTransferProcess(activityViewModel.transferActivity)
    override fun navigateToBookingCalendar() = navigateBookTransferProcess(activityViewModel.transferActivity)
    /**
     * The reviews address is built from the current language and the transfer's translated city
     * URL.
     */
    override fun getTransferOpinionsUrl() =
        urlUtils.getTransferUrlReviews(this, CoreManager.languageUtils.currentLanguage, activityViewModel.transferActivity.cityUrlTranslated)

    override fun getGetPromosViewModel() = promosViewModel
    override fun getGetFaqsViewModel() = faqsViewModel
    override fun getToggleFavouriteActivityViewModel() = toggleFavouriteViewModel
    /**
     * The same view model also serves as the base class's CoreTransferDetailsViewModel.
     */
    override fun getTransferDetailsViewModel(): CoreTransferDetailsViewModel = activityViewModel

    /**
     * A click and a state refresh both end in updateFavourite with the new value.
     */
    override fun onFavouriteClicked(isFavourite: Boolean) = updateFavourite(isFavourite)
    override fun showFavouriteState(isFavourite: Boolean) = updateFavourite(isFavourite)
    /**
     * The shimmer callbacks map to the plain loading indicator.
     */
    override fun showShimmerLoading() = showLoading()
    override fun hideShimmerLoading() = hideLoading()

    // The activity screens' hooks; a transfer shows its prices, reviews and menu through CoreTransferDetailsActivity.
    override fun setupMenu() = Unit
    override fun setupReviewsAdapter(reviewList: List<TopReviewUiModel>) = Unit
    override fun showNewPrice(newPrice: Double, priceVariableType: ActivityPriceVariableType) = Unit
    override fun showFreePrice() = Unit
    override fun showOldPrice(oldPrice: Double, percentageDiscountText: String?) = Unit
    /**
     * A successful login needs no extra step on this screen.
     */
    override fun whenUserLoggedSuccessfully() = Unit

    companion object {
        const val KEY_SLUG = "KEY_SLUG"

        /**
         * Pairs with KEY_SLUG, which initActivity reads back.
         */
        fun getCallingIntent(context: Context, slug: String): Intent =
            Intent(context, TransferDetailsActivity::class.java).putExtra(KEY_SLUG, slug)
    }
}

/*
 * Abstract base screen for a transfer's details, bound to a view binding and a
 * CoreTransferDetailsViewModel, whose display hooks and navigator come from subclasses. It works
 * out old and new prices in the current currency and passes them to those hooks. It also runs a
 * help/currency popup menu, routes web links to navigator destinations and picks native transfer
 * booking or the booking calendar. When the currency or favourite changes, flags are set, and back
 * press turns them into a result intent for the caller. Results coming back from launched screens
 * either fire the login callback or are forwarded while this screen finishes.
 */
package com.braririo.coreActivities.modules.transfers.presentation.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.viewbinding.ViewBinding
import com.braririo.coreActivities.commons.ActivitiesNavigator
import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.activities.presentation.CoreTopReviewsAdapter
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TopReviewUiModel
import com.braririo.coreActivities.modules.old.OldGalleryImagesAdapter
import com.braririo.coreActivities.modules.transfers.domain.viewModels.CoreTransferDetailsViewModel
import com.braririo.core_base.commons.extensions.isPositive
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.kosmo.getPercentageOn
import com.braririo.kosmo.isValid
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.app.presentation.navigators.OldCoreNavigator
import com.braririo.old_core.modules.currency_selector.presentation.CurrencyDialog
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import com.braririo.old_core.newApp.presentation.views.ExpandableHtmlView
import javax.inject.Inject

abstract class AbsCoreTransferDetailsActivity<VB : ViewBinding, VM : CoreTransferDetailsViewModel> : BaseBindingActivity<VB, VM>() {

    protected var currencyDialog: CurrencyDialog? = null
    protected var isSticked = false
    protected var firstPositionUserPhoto = 0
    protected lateinit var topGalleryAdapter: OldGalleryImagesAdapter
    protected lateinit var reviewsAdapter: CoreTopReviewsAdapter
    /**
     * Set only by the favourite click listener; when true, back press adds the favourite extras to
     * the result intent.
     */
    protected var isFavouriteChanged = false
    /**
     * Lets callers check whether a subclass has assigned reviewsAdapter, since reading an
     * unassigned lateinit throws.
     */
    protected val isReviewsAdapterReady: Boolean
        get() = ::reviewsAdapter.isInitialized
    protected var currentExpandableView: ExpandableHtmlView? = null
    protected var currentExpandableType: ExpandableType? = null
    /**
     * Set from the currency dialog callback; when true, back press adds KEY_CHANGE_CURRENCY to the
     * result.
     */
    protected var isCurrencyChanged = false
    /**
     * Supplies the id and city id extras on back press; if it is null, both are sent as 0.
     */
    protected var transferActivity: LocalActivityModel? = null


    abstract var navigator: ActivitiesNavigator
    abstract fun setupCart()
    abstract fun setupMenu()
    abstract fun navigateToBookingCalendar()

    abstract fun setupReviewsAdapter(reviewList: List<TopReviewUiModel>)
    abstract fun showNewPrice(newPrice: Double, priceVariableType: ActivityPriceVariableType)
    abstract fun showFreePrice()
    abstract fun showOldPrice(oldPrice: Double, percentageDiscountText: String?)
    abstract fun showShimmerLoading()
    abstract fun hideShimmerLoading()

    abstract fun whenUserLoggedSuccessfully()
    abstract fun showFavouriteState(isFavourite: Boolean)
    override fun collectStateDataFlows() {}

    @Inject
    lateinit var currencyManager: CurrencyManager

    companion object {
        /**
         * These keys name the extras of the result intent built in onBackPressed, read by
         * whichever screen launched this one.
         */
        const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"
        const val KEY_CITY_ID = "KEY_CITY_ID"


        const val KEY_ACTIVITY_FAV_ID = "KEY_ACTIVITY_FAV_ID"
        const val KEY_ACTIVITY_FAV_CHANGED = "KEY_ACTIVITY_FAV_CHANGED"
    }


    /**
     * All four arguments are ignored: the listener only flags the change for the back-press result
     * and lets the view model do the toggle.
     */
    open val onFavouriteClickListener: (cityId: Int, liked: Int, type: ProductType, name: String?) -> Unit = { _, _, _, _ ->

        isFavouriteChanged = true

        activityViewModel.toggleFavourite()
    }

    // METHODS

    protected fun showPopupMenu(view: View) {
        val popup = PopupMenu(this, view)
        popup.inflate(com.braririo.oldCore.R.menu.menu_help_currency)
        // The currency item's title is the profile currency label followed by the current symbol
        // in parentheses.
        popup.menu.findItem(com.braririo.oldCore.R.id.menuCurrency).title = "${getString(com.braririo.coreBase.R.string.my_profile_item_currency)} (${currencyManager.currentCurrencySymbol.value})"
        popup.setOnMenuItemClickListener {
            when {
                it.itemId == com.braririo.oldCore.R.id.menuHelp -> openHelpDialog()
                it.itemId == com.braririo.oldCore.R.id.menuCurrency -> openCurrencyDialog()
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        // The popup is shown through MenuPopupHelper so icons can be forced visible; this cast
        // requires the PopupMenu's menu to be a MenuBuilder.
        val menuHelper = MenuPopupHelper(this, popup.menu as MenuBuilder, view).apply {
            setForceShowIcon(true)
        }
        menuHelper.show()
        // Runs after the popup is already showing, so subclass changes are applied to the
        // displayed menu.
        setupMenu()
    }



    protected fun getBookingCalendar(activity: BraririoActivityDetailsUiModel) {
        // Transfers use native transfer booking, built from the view model's local model; all
        // other products use the subclass's calendar.
        if (activity.isTransfer())
            navigateToTransfer()
        else
            navigateToBookingCalendar()
    }

    protected fun webViewNavigate(urlRelative: String, baseUrl: String, urlCity: String?) {

        // Checks run in order and the first match wins. An exact reviews path opens the cart web
        // view at base plus the path. A path that only contains the reviews part goes to base plus
        // that part alone, dropping the rest. The contact path follows next.
        if (urlRelative.equals(getString(com.braririo.coreBase.R.string.url_partial_reviews), ignoreCase = true)) {
            val url = baseUrl + "/" + urlRelative
            navigator.navigateToDefaultWebCart(this, getString(com.braririo.coreBase.R.string.reviews), url)
        } else if (urlRelative.contains(getString(com.braririo.coreBase.R.string.url_partial_reviews))) {
            val url = baseUrl + "/" + getString(com.braririo.coreBase.R.string.url_partial_reviews)
            navigator.navigateToDefaultWeb(this, url, getString(com.braririo.coreBase.R.string.reviews))
        } else if (urlRelative.contains(getString(com.braririo.coreBase.R.string.url_contact))) {
            navigator.navigateToDefaultWeb(this, getString(com.braririo.coreBase.R.string.url_contact), getString(com.braririo.coreBase.R.string.my_profile_item_contact))
        } else if (CoreManager.urlUtils.containsCdnFileExtensions(urlRelative) || CoreManager.urlUtils.containsLanguageCityActivity(urlRelative)) {
            (navigator as OldCoreNavigator).navigateToDefaultWeb(this, CoreManager.urlUtils.getUrlAbsoluteBaseOrCdn(urlRelative))
        } else {
            // For any other link, the base and trailing slash are stripped. The rest is rebuilt as
            // "/language/city/activity", e.g. "/en/rome/colosseum-tour", and opened as another
            // details screen.
            val activityUrl = CoreManager.urlUtils.removeEndSlash(CoreManager.urlUtils.removeUrlBase(urlRelative))
            navigator.navigateToBraririoActivityDetailsFromSearchWithResult(this as AppCompatActivity, "/${CoreManager.languageUtils.currentLanguage}/$urlCity/$activityUrl")
        }
    }

    protected fun setOldPrice(activity: BraririoActivityDetailsUiModel) {
        val officialPrice = activity.getOfficialPrice(coreCurrencyUtils
            .getCurrentCurrencyCode())
        // The old price is shown only when the official price is valid and above zero; otherwise
        // nothing is shown.
        if (officialPrice.isValid() && officialPrice.isPositive()) {
            val percentageOn = getPercentageOn(
                activity.getMinPrice(coreCurrencyUtils
                    .getCurrentCurrencyCode()),
                officialPrice
            )
            // A discount label appears only for a negative percentage: a result of -20 gives
            // "(-20%)", while zero or positive gives no label.
            val percentageText = if (percentageOn < 0) "($percentageOn%)" else null
            showOldPrice(officialPrice, percentageText)
        }
    }

    protected fun setNewPrice(activity: BraririoActivityDetailsUiModel) {
        val minPrice = activity.getMinPrice(coreCurrencyUtils
            .getCurrentCurrencyCode())
        // A minimum price of zero or below in the current currency is shown as free.
        if (minPrice > 0.0) {
            showNewPrice(minPrice, activity.priceVariableType)
        } else {
            showFreePrice()
        }
    }


    // AUXILIAR METHODS - NAVIGATORS

    private fun openHelpDialog() {
        // Loading is shown and hidden around the navigator call, with no wait for the web screen.
        showLoading()
        navigator.navigateHelpWeb(this)
        hideLoading()
    }

    private fun openCurrencyDialog() {
        // The dialog is built once and reused, so its callback stays the one that sets
        // isCurrencyChanged.
        if (currencyDialog == null) {
            currencyDialog = CurrencyDialog(this) {
                refreshActivity()
                isCurrencyChanged = true
            }
        }
        currencyDialog!!.show()
    }

    private fun refreshActivity() {

    }

    protected fun navigateToTransfer() {
        // The view model maps the loaded details into the local model handed to the transfer
        // booking screen.
        navigator.navigateBookNativeTransfer(this, activityViewModel.mapActivityDetailsToLocalActivity())
    }

    enum class ExpandableType {
        DESCRIPTION, PRICES, PROVIDER_INFO, DETAILS, CANCELLATIONS, REVIEWS
    }


    protected fun navigateToAllReviews() {
        // The URL is the view model's absolute transfer URL plus "/" and the reviews part.
        val bookUrl = activityViewModel.transferActivity.urlAbsolute + "/" + getString(com.braririo.coreBase.R.string.url_partial_reviews)
        CoreManager.newNavigator.navigateToDefaultWeb(this, bookUrl, getString(com.braririo.coreBase.R.string.reviews))
    }

    private fun finishWithCurrencyChanged() {
        val intent = Intent().apply {
            putExtra("KEY_CHANGE_CURRENCY", true)
        }
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun onBackPressed() {

        // With neither flag set, back behaves normally and no result is set.
        if (!isCurrencyChanged && !isFavouriteChanged) {
            super.onBackPressed()
            return
        }


        val intent = Intent().apply {
            // Each flag adds only its own extras, so the caller can tell a currency change from a
            // favourite change.
            if (isCurrencyChanged) putExtra("KEY_CHANGE_CURRENCY", true)
            if (isFavouriteChanged) {
                putExtra(KEY_ACTIVITY_FAV_CHANGED, true)
                putExtra(KEY_ACTIVITY_ID, transferActivity?.id ?: 0 )
                putExtra(KEY_CITY_ID, transferActivity?.cityId ?: 0)
                // Unlike the id and city id, the favourite id is taken from the view model's
                // transfer, not from transferActivity.
                putExtra(KEY_ACTIVITY_FAV_ID, activityViewModel.transferActivity.favouriteId)
            }

        }
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A successful login keeps this screen open and lets the subclass react.
                CoreNavigatorRequestCode.FROM_PROFILE_TO_LOGIN.value -> {
                    whenUserLoggedSuccessfully()
                }
                else -> {
                    // Any other OK result is passed back unchanged and this screen closes, so
                    // results travel up through the screen stack.
                    setResult(resultCode, data)
                    finish()
                }
            }
        } else {
            // Results that are not OK go to the default handling and leave this screen open.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}

/*
 * Base screen for activity details that leaves binding, view model and all rendering to subclasses
 * through abstract hooks. It runs the help and currency popup menu, routes clicked links to web or
 * native screens, chooses which price views to show, and opens gallery and review screens. Two
 * flags link these paths: picking a currency reloads the activity and sets isCurrencyChanged, and
 * toggling a favourite sets isFavouriteChanged. onBackPressed turns those flags into a result
 * Intent for the caller. onActivityResult hands a successful login to the subclass and forwards
 * any other OK result while finishing.
 */
package com.braririo.coreActivities.modules.activities.presentation

import android.content.Intent
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.viewbinding.ViewBinding
import com.braririo.coreActivities.commons.ActivitiesNavigator
import com.braririo.coreActivities.commons.models.ProductType
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.coreActivities.modules.activities.presentation.models.BraririoActivityDetailsUiModel
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.TopReviewUiModel
import com.braririo.coreActivities.modules.old.OldGalleryImagesAdapter
import com.braririo.core_base.commons.extensions.isPositive
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.core_base.presentation.activities.BaseBindingActivity
import com.braririo.kosmo.getPercentageOn
import com.braririo.kosmo.isValid
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.modules.currency_selector.presentation.CurrencyDialog
import com.braririo.old_core.newApp.presentation.views.ExpandableHtmlView
import javax.inject.Inject

abstract class AbsCoreActivityDetailsActivity<VB : ViewBinding, VM : CoreActivityDetailsViewModel> :
    BaseBindingActivity<VB, VM>() {

    abstract var navigator: ActivitiesNavigator

    // Expandable html views
    protected var currentExpandableView: ExpandableHtmlView? = null
    protected var currentExpandableType: ExpandableType? = null

    enum class ExpandableType {
        DESCRIPTION, PRICES, PROVIDER_INFO, DETAILS, CANCELLATIONS, REVIEWS
    }

    protected var firstPositionUserPhoto = 0
    protected lateinit var reviewsAdapter: CoreTopReviewsAdapter
    protected lateinit var topGalleryAdapter: OldGalleryImagesAdapter

    /**
     * These flags are only read by onBackPressed, which returns RESULT_OK with extras when either
     * one is set.
     */
    protected var isFavouriteChanged = false
    protected var isCurrencyChanged = false

    protected var isSticked = false

    /**
     * Lets subclasses check the lateinit adapter before touching it, since reading it early throws
     * UninitializedPropertyAccessException.
     */
    protected fun isReviewsAdapterReady() = ::reviewsAdapter.isInitialized

    companion object {
        const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"

        const val KEY_CITY_ID = "KEY_CITY_ID"
        const val KEY_ACTIVITY_FAV_CHANGED = "KEY_ACTIVITY_FAV_CHANGED"
        const val KEY_ACTIVITY_FAV_ID = "KEY_ACTIVITY_FAV_ID"
    }

    /**
     * Falls back to -1 when the launching Intent has no activity id.
     */
    fun getActivityId() = getExtraInt(KEY_ACTIVITY_ID, -1)

    override fun collectStateDataFlows() {

    }

    /**
     * All four arguments are ignored; the view model decides what to toggle. Setting the flag
     * first makes back navigation report the change. The listener is open so subclasses can
     * override it.
     */
    open val onFavouriteClickListener = { _: Int, _: Int, _: ProductType, _: String ->
        isFavouriteChanged = true
        getActivityViewModel().toggleFavourite()
    }

    /**
     * Currency selection methods
     */
    protected var currencyDialog: CurrencyDialog? = null

    @Inject
    lateinit var currencyManager: CurrencyManager

    protected fun showPopupMenu(view: View) {
        val menu = PopupMenu(this, view)

        menu.inflate(com.braririo.oldCore.R.menu.menu_help_currency)

        // The currency item's title gets the current symbol in parentheses, so the menu shows the
        // active currency before the user picks one.
        menu.menu.findItem(com.braririo.oldCore.R.id.menuCurrency).title = "${
            getString(com.braririo.coreBase.R.string.my_profile_item_currency)} " +
                "(${currencyManager.getCurrentCurrencySymbol().value})"

        // Returns true only for the help and currency items; any other id reports the click as not
        // handled.
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                com.braririo.oldCore.R.id.menuHelp -> openHelpDialog()
                com.braririo.oldCore.R.id.menuCurrency -> openCurrencyDialog()
                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        // The popup's menu is cast to MenuBuilder so MenuPopupHelper can force icons to show,
        // which PopupMenu alone does not do.
        val menuHelper = MenuPopupHelper(this, menu.menu as MenuBuilder, view)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()

        setupMenu()
    }

    /**
     * Shows loading, then reloads data for the same activity id so prices appear in the newly
     * chosen currency.
     */
    private fun refreshActivity() {
        showLoading()
        getActivityViewModel().getActivityData(getActivityId())
    }

    private fun openHelpDialog() {
        showLoading()
        navigator.navigateHelpWeb(this)
        hideLoading()
    }

    private fun openCurrencyDialog() {
        // The dialog is built once and reused. Its callback reloads the activity and marks the
        // currency as changed for the back result.
        if (currencyDialog == null) currencyDialog = CurrencyDialog(this) {
            refreshActivity()
            isCurrencyChanged = true
        }

        currencyDialog!!.show()
    }

    /**
     * Booking calendar methods
     */

    protected fun getBookingCalendar(activity: BraririoActivityDetailsUiModel) {

        // Transfers go to the native transfer booking flow with the mapped local activity;
        // everything else goes to the subclass's calendar.
        if (activity.isTransfer()) navigateToTransfer()
        else navigateToBookingCalendar()
    }

    protected fun navigateToTransfer() {
        navigator.navigateBookNativeTransfer(
            this,
            getActivityViewModel().mapActivityDetailsToLocalActivity()
        )
    }

    abstract fun navigateToBookingCalendar()

    protected fun webViewNavigate(urlRelative: String, baseUrl: String, urlCity: String?) {

        // The exact, case-insensitive match must come before the contains check, because a plain
        // reviews path would also satisfy contains. That case opens the cart web view at
        // baseUrl/urlRelative.
        if (urlRelative.equals(
                getString(com.braririo.coreBase.R.string.url_partial_reviews), true
            )
        ) {
            val url = baseUrl + "/" + urlRelative

            navigator.navigateToDefaultWebCart(
                this,
                getString(com.braririo.coreBase.R.string.reviews),
                url
            )
        } else if (urlRelative.contains(getString(com.braririo.coreBase.R.string.url_partial_reviews))) {
            // Any other URL containing the reviews part is reduced to baseUrl plus that part,
            // dropping the rest of urlRelative.
            val url = baseUrl + "/" + getString(com.braririo.coreBase.R.string.url_partial_reviews)
            navigator.navigateToDefaultWeb(this, url, getString(com.braririo.coreBase.R.string.reviews))
        } else if (urlRelative.contains(getString(com.braririo.coreBase.R.string.url_contact))) {
            navigator.navigateToDefaultWeb(
                this,
                getString(com.braririo.coreBase.R.string.url_contact),
                getString(com.braririo.coreBase.R.string.my_profile_item_contact)
            )
        } else if (CoreManager.urlUtils.containsCdnFileExtensions(urlRelative) ||
            CoreManager.urlUtils.containsLanguageCityActivity(urlRelative)
        ) {
            navigator.navigateToDefaultWeb(
                this,
                CoreManager.urlUtils.getUrlAbsoluteBaseOrCdn(urlRelative)
            )
        } else {
            // Other links are rebuilt as a native activity path. For example, language en, city
            // rome and cleaned path tour give /en/rome/tour.
            val newUrl = CoreManager.urlUtils.removeEndSlash(CoreManager.urlUtils.removeUrlBase(urlRelative))
            val finalUrl =
                "/" + CoreManager.languageUtils.getCurrentLanguage() + "/" + urlCity + "/" + newUrl

            navigator.navigateToBraririoActivityDetailsFromSearchWithResult(
                this,
                finalUrl
            )
        }
    }

    /**
     * Get activity reviews
     */

    internal fun navigateToAllReviews() {
        // The reviews URL is built from the activity's absolute URL and opened through
        // CoreManager's navigator rather than the injected one.
        val url =
            getActivityViewModel().activityDetails.getUrlAbsoluteOld() + "/" + getString(com.braririo.coreBase.R.string.url_partial_reviews)

        CoreManager.newNavigator.navigateToDefaultWeb(
            this,
            url,
            getString(com.braririo.coreBase.R.string.reviews)
        )
    }

    abstract fun setupReviewsAdapter(reviewList: List<TopReviewUiModel>)

    /**
     * Prices
     */

    protected fun setOldPrice(activity: BraririoActivityDetailsUiModel) {
        // The old price shows only when the official price in the current currency is valid and
        // positive.
        activity.getOfficialPrice(coreCurrencyUtils.getCurrentCurrencyCode()).takeIf { it.isValid() && it.isPositive() }
            ?.let {
                val minPrice = activity.getMinPrice(coreCurrencyUtils.getCurrentCurrencyCode())
                val percentage =
                    minPrice.getPercentageOn(it).let { percentage -> if (percentage < 0) "($percentage%)" else null }

                showOldPrice(it, percentage)
            }

    }

    protected fun setNewPrice(activity: BraririoActivityDetailsUiModel) {
        val price = activity.getMinPrice(coreCurrencyUtils.getCurrentCurrencyCode())

        // Any price that is not above zero, including zero, is shown as free.
        if (price > 0.0) showNewPrice(price, activity.priceVariableType)
        else showFreePrice()
    }

    abstract fun showNewPrice(newPrice: Double, priceVariableType: ActivityPriceVariableType)

    abstract fun showFreePrice()

    abstract fun showOldPrice(oldPrice: Double, percentageDiscountText: String?)

    /**
     * Gallery
     */

    internal fun navigateToAllGallery() {
        // Opens the gallery starting from the view model's first user gallery.
        // navigateToReviewGallery below starts from a review's photo at photoPosition instead.
        val galleryUsers = getActivityViewModel().getGalleryFirstUser()
        navigator.navigateGalleryActivityDetails(this, galleryUsers)
    }

    protected fun navigateToReviewGallery(review: TopReviewUiModel, photoPosition: Int) {
        val galleryUsers = getActivityViewModel().getGalleryFromReviews(review, photoPosition)
        navigator.navigateGalleryActivityDetails(this, galleryUsers)
    }

    abstract fun setupMenu()
    abstract fun setupCart()
    abstract fun showShimmerLoading()
    abstract fun hideShimmerLoading()
    abstract fun showEasyRunOut(isEnable: Boolean, bookingLast24h: Int)
    abstract fun showWithoutQueue(isEnable: Boolean)

    //onBack
    private fun finishWithCurrencyChanged() {
        val data = Intent()
        data.putExtra("KEY_CHANGE_CURRENCY", true)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        // When either flag is set, back returns RESULT_OK with the matching extras instead of the
        // default behaviour.
        if (isCurrencyChanged || isFavouriteChanged) {
            val data = Intent()

            if (isCurrencyChanged) {
                data.putExtra("KEY_CHANGE_CURRENCY", true)
            }
            if (isFavouriteChanged) {
                // Id and favouriteId go along so the caller can update that activity's favourite
                // state without reloading.
                data.putExtra(KEY_ACTIVITY_FAV_CHANGED, true)
                data.putExtra(
                    KEY_ACTIVITY_ID, getActivityId()
                )
                data.putExtra(
                    KEY_ACTIVITY_FAV_ID,
                    getActivityViewModel().activityDetails.favouriteId
                )
            }

            setResult(RESULT_OK, data)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    abstract fun whenUserLoggedSuccessfully()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result from login hands control to the subclass. Any other OK result is passed up
        // to this screen's caller, and the screen closes.
        if (resultCode == RESULT_OK) {
            if (requestCode == CoreNavigatorRequestCode.FROM_PROFILE_TO_LOGIN.value) {
                whenUserLoggedSuccessfully()
            } else {
                setResult(resultCode, data)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}

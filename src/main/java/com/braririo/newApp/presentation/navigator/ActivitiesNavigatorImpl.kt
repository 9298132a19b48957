/*
 * Carries out the navigation calls of the activity and transfer screens by starting intents from
 * the given Activity. Web pages open DefaultWebViewActivity with a URL and a title. Transfer
 * booking and activity details from search start for a result. Sharing uses the system chooser.
 */
package com.braririo.newApp.presentation.navigator

import android.app.Activity
import android.content.Intent
import com.braririo.app.R
import com.braririo.app.presentation.activities.DefaultWebViewActivity
import com.braririo.coreActivities.commons.ActivitiesNavigator
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.activities.GalleryActivityDetailsActivity
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryActivityDetailsUiModel
import com.braririo.core_base.commons.analytics.OldParams
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.modules.search_braririo_activity.presentation.BraririoActivityDetailsFromSearchActivity
import com.braririo.old_core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.modules.transfers.presentation.TransferBookingActivity
import com.braririo.old_core.modules.favourites.data.LocalActivityModel

/**
 * Opens the screens the activity and transfer details screens ask for.
 */
class ActivitiesNavigatorImpl : ActivitiesNavigator {

    /**
     * The help page is the url_contact string, with the help string as its title.
     */
    override fun navigateHelpWeb(activity: Activity) =
        navigateToDefaultWeb(activity, activity.getString(R.string.url_contact), activity.getString(R.string.help))

    override fun navigateBookNativeTransfer(activity: Activity, transfer: LocalActivityModel) {
        // A transfer without a city id opens booking for city 0, the same as a missing extra. The
        // booking screen's RESULT_OK comes back to the caller under REQUEST_BOOK_TRANSFER.
        @Suppress("DEPRECATION")
        activity.startActivityForResult(TransferBookingActivity.getCallingIntent(activity, transfer.cityId ?: 0), REQUEST_BOOK_TRANSFER)
    }

    override fun navigateToDefaultWeb(activity: Activity, url: String, title: String?) {
        activity.startActivity(Intent(activity, DefaultWebViewActivity::class.java).apply {
            putExtra(DefaultWebViewActivity.KEY_URL, url)
            // A null title is still put as an extra.
            putExtra(CoreDefaultWebViewActivity.KEY_TITLE, title)
        })
    }

    /**
     * This call takes the title before the url and swaps them for navigateToDefaultWeb.
     */
    override fun navigateToDefaultWebCart(activity: Activity, title: String, url: String) = navigateToDefaultWeb(activity, url, title)

    /**
     * The details result comes back under CoreNavigatorRequestCode.ACTIVITY_DETAILS.
     */
    @Suppress("DEPRECATION")
    override fun navigateToBraririoActivityDetailsFromSearchWithResult(activity: Activity, urlRelative: String) =
        activity.startActivityForResult(
            BraririoActivityDetailsFromSearchActivity.getCallingIntent(activity, urlRelative), CoreNavigatorRequestCode.ACTIVITY_DETAILS.value
        )

    override fun navigateGalleryActivityDetails(activity: Activity, gallery: ParentGalleryActivityDetailsUiModel) {
        // The gallery model travels as an intent extra, so it must be a type an intent can carry.
        activity.startActivity(Intent(activity, GalleryActivityDetailsActivity::class.java).putExtra(GalleryActivityDetailsActivity.KEY_GALLERY, gallery))
    }

    private companion object {
        /**
         * Request code for the transfer booking result; it is private, so only this class names
         * it.
         */
        const val REQUEST_BOOK_TRANSFER = 310
    }

    override fun shareUrl(activity: Activity, url: String, title: String?, contentType: OldParams.Share.ContentType) {
        // Shares the URL as plain text, and the title heads the chooser.
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), title))
    }
}

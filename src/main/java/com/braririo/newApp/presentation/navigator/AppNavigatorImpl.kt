/*
 * Carries out AppNavigator's calls and the old core's calls by starting the app's activities.
 * Methods given a Context add FLAG_ACTIVITY_NEW_TASK when it is not an Activity. Methods given an
 * Activity or Fragment can start for a result, with request codes from CoreNavigatorRequestCode.
 * navigateToHome(activity) delegates to the Context form, and the search details call delegates to
 * ActivitiesNavigatorImpl.
 */
package com.braririo.newApp.presentation.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import android.net.Uri
import com.braririo.modules.cart.presentation.NewCartActivity
import android.os.Bundle
import com.braririo.coreUser.modules.editPersonalData.presentation.CoreEditPersonalDataActivity
import com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardActivity
import com.braririo.profile.modules.editBillingData.presentation.activities.EditBillingDataActivity
import com.braririo.coreUser.modules.login.presentation.activities.LoginActivity
import com.braririo.coreUser.modules.signUp.presentation.activities.NewSignUpActivity
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.modules.balance_code.presentation.RedeemCodeActivity
import com.braririo.modules.bookings.presentation.BookingsActivity
import com.braririo.modules.full_search_query.presentation.FullSearchQueryActivity
import com.braririo.modules.help.presentation.HelpWebViewActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.nearby.presentation.NearbyActivity
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity
import com.braririo.app.R
import com.braririo.app.presentation.activities.DefaultWebViewActivity
import com.braririo.newModules.guidePages.presentation.NewGuidePageActivity
import com.braririo.newModules.what_to_see.presentation.activities.NewWhatToSeeActivity
import com.braririo.old_core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.old_core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel

/**
 * Opens the app's screens for the navigation calls of the old core and of the guide.
 */
class AppNavigatorImpl : AppNavigator {

    override fun navigateToHome(context: Context, extras: Bundle?) {
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            // The extras are copied onto the intent; a null bundle adds none.
            extras?.let { putExtras(it) }
            // Android needs a new task to start an activity from a non-Activity context such as
            // the Application; an Activity keeps home in its own task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun navigateToLogin(activity: Activity) {
        // The login result comes back under FROM_PROFILE_TO_LOGIN.
        @Suppress("DEPRECATION")
        activity.startActivityForResult(Intent(activity, LoginActivity::class.java), CoreNavigatorRequestCode.FROM_PROFILE_TO_LOGIN.value)
    }

    override fun navigateSignUp(activity: Activity) = activity.startActivity(NewSignUpActivity.getCallingIntent(activity))

    override fun navigateToEditPersonalData(activity: Activity) =
        activity.startActivity(Intent(activity, CoreEditPersonalDataActivity::class.java))

    /**
     * Opens HelpWebViewActivity rather than the default web view.
     */
    override fun navigateHelpWeb(activity: Activity) = activity.startActivity(HelpWebViewActivity.getCallingIntent(activity))

    override fun navigateToRedeemCode(activity: Activity) =
        activity.startActivity(Intent(activity, RedeemCodeActivity::class.java))

    override fun navigateToBookings(activity: Activity) {
        // Passes the city_name_search string as the city for the bookings screen.
        activity.startActivity(BookingsActivity.getCallingIntent(activity, activity.getString(R.string.city_name_search)))
    }

    override fun navigateToPaymentCards(activity: Activity) =
        activity.startActivity(Intent(activity, EditPaymentCardActivity::class.java))

    override fun navigateToBillingData(activity: Activity) =
        activity.startActivity(Intent(activity, EditBillingDataActivity::class.java))

    /**
     * Delegates with no extras; since an Activity is passed, NEW_TASK is never added.
     */
    override fun navigateToHome(activity: Activity) = navigateToHome(activity, null)

    override fun navigateNewNewHome(activity: Activity, tabPosition: Int, clearTask: Boolean) {
        activity.startActivity(Intent(activity, HomeActivity::class.java).apply {
            // tabPosition is passed through unchanged, and HomeActivity reads it.
            putExtra(HomeActivity.EXTRA_TAB_POSITION, tabPosition)
            // With clearTask, NEW_TASK together with CLEAR_TASK empties the current task, so home
            // becomes its only screen and Back leaves the app.
            if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    /**
     * Both legal pages open in the default web view with their URL and title strings.
     */
    override fun navigateToPrivacyPolicy(context: Context) =
        navigateToDefaultWeb(context, context.getString(R.string.url_privacy_policy), context.getString(R.string.privacy_policy_part))

    override fun navigateToGeneralConditions(context: Context) =
        navigateToDefaultWeb(context, context.getString(R.string.url_general_conditions), context.getString(R.string.general_conditions_part))

    /** An image attached to a booking's chat, shown by the device's image viewer. */
    override fun navigateGalleyActivity(context: Context, image: CoreImageAttachmentUiModel) =
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(image.url), "image/*"))

    /**
     * Same intent as ActivitiesNavigatorImpl's form, but it accepts any Context.
     */
    override fun navigateToDefaultWeb(context: Context, url: String, title: String?) {
        context.startActivity(Intent(context, DefaultWebViewActivity::class.java).apply {
            putExtra(DefaultWebViewActivity.KEY_URL, url)
            putExtra(CoreDefaultWebViewActivity.KEY_TITLE, title)
            // As in navigateToHome, a new task is added only for non-Activity contexts.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun navigateToNearby(activity: Activity) = activity.startActivity(Intent(activity, NearbyActivity::class.java))

    /**
     * From an Activity or a Fragment, the cart's result comes back under REQUEST_NAVIGATE_TO_CART.
     */
    @Suppress("DEPRECATION")
    override fun navigateToCart(activity: Activity) =
        activity.startActivityForResult(Intent(activity, NewCartActivity::class.java), CoreNavigatorRequestCode.REQUEST_NAVIGATE_TO_CART.value)

    /**
     * The result goes to the fragment's own onActivityResult; requireContext throws if the
     * fragment is not attached.
     */
    @Suppress("DEPRECATION")
    override fun navigateToCart(fragment: Fragment) =
        fragment.startActivityForResult(Intent(fragment.requireContext(), NewCartActivity::class.java), CoreNavigatorRequestCode.REQUEST_NAVIGATE_TO_CART.value)

    /**
     * This form expects no result.
     */
    override fun navigateToCart(context: Context) = context.startActivity(Intent(context, NewCartActivity::class.java))

    /**
     * A new ActivitiesNavigatorImpl is made on each call; it keeps no instance state, so a fresh
     * one acts like a shared one.
     */
    override fun navigateToBraririoActivityDetailsFromSearchWithResult(activity: Activity, urlRelative: String) =
        ActivitiesNavigatorImpl().navigateToBraririoActivityDetailsFromSearchWithResult(activity, urlRelative)

    /**
     * The caller chooses the request code the result comes back with.
     */
    override fun navigateToBraririoActivityDetailsWithResult(activity: Activity, activityId: Int, requestCode: CoreNavigatorRequestCode) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(ActivityDetailsActivity.getCallingIntent(activity, activityId), requestCode.value)
    }

    /**
     * Both page screens take the page id through their own calling intent.
     */
    override fun navigateToNewWhatToSee(context: Context, pageId: Int) {
        context.startActivity(NewWhatToSeeActivity.getCallingIntent(context, pageId))
    }

    override fun navigateToGuidePage(context: Context, pageId: Int) {
        context.startActivity(NewGuidePageActivity.getCallingIntent(context, pageId))
    }

    /**
     * The caller's requestCode marks the search result.
     */
    @Suppress("DEPRECATION")
    override fun navigateNewNewSearchFullFromActivity(activity: Activity, requestCode: CoreNavigatorRequestCode) =
        activity.startActivityForResult(Intent(activity, FullSearchQueryActivity::class.java), requestCode.value)
}

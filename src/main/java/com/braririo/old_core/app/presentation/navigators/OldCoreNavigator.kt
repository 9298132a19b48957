package com.braririo.old_core.app.presentation.navigators

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.old_core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel

/**
 * Navigation from the old core screens; the app provides the implementation. Each screen that
 * comes into the build brings its destination here.
 */
interface OldCoreNavigator {
    fun navigateToHome(activity: Activity)
    fun navigateNewNewHome(activity: Activity, tabPosition: Int, clearTask: Boolean)
    fun navigateToDefaultWeb(context: Context, url: String, title: String? = null)
    fun navigateNewNewSearchFullFromActivity(activity: Activity, requestCode: CoreNavigatorRequestCode)
    fun navigateToCart(activity: Activity)
    fun navigateToCart(fragment: Fragment)
    fun navigateToCart(context: Context)
    /** The cart, asked for by a screen that names itself in [from]. */
    fun navigateToCart(activity: Activity, from: String) = navigateToCart(activity)
    fun navigateToDefaultWebCart(activity: Activity, title: String, url: String) = navigateToDefaultWeb(activity, url, title)
    fun navigateToBraririoActivityDetailsFromSearchWithResult(activity: Activity, urlRelative: String)
    fun navigateToBraririoActivityDetailsWithResult(activity: Activity, activityId: Int, requestCode: CoreNavigatorRequestCode)
    fun navigateToPrivacyPolicy(context: Context)
    fun navigateToGeneralConditions(context: Context)
    fun navigateGalleyActivity(context: Context, image: CoreImageAttachmentUiModel)
    fun navigateSignUp(activity: Activity)
}

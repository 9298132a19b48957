package com.braririo.old_core.app.presentation.navigators

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.old_core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel

/**
 * Navigation from the old core screens; the app provides the implementation.
 */
interface OldCoreNavigator {
    fun navigateToHome(activity: Activity)
    fun navigateNewNewHome(activity: Activity, tabPosition: Int, clearTask: Boolean)
    fun navigateNewNewSearchFullFromActivity(activity: Activity, requestCode: CoreNavigatorRequestCode)
    fun navigateSignUp(activity: Activity)
    fun navigateGalleyActivity(activity: Activity, image: CoreImageAttachmentUiModel)
    fun navigateToCart(fragment: Fragment)
    fun navigateToCart(context: Context, url: String = "")
    fun navigateToDefaultWeb(context: Context, url: String, title: String? = null)
    fun navigateToDefaultWebCart(context: Context, title: String, url: String)
    fun navigateToBraririoActivityDetailsWithResult(activity: Activity, activityId: Int, requestCode: CoreNavigatorRequestCode)
    fun navigateToBraririoActivityDetailsFromSearchWithResult(activity: Activity, url: String)
    fun navigateToPrivacyPolicy(context: Context)
    fun navigateToGeneralConditions(context: Context)
}

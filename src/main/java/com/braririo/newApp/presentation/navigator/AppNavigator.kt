package com.braririo.newApp.presentation.navigator

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.braririo.old_core.app.presentation.navigators.OldCoreNavigator

/**
 * The app's navigator: the old core's destinations plus the guide's own screens.
 */
interface AppNavigator : OldCoreNavigator {
    fun navigateToHome(context: Context, extras: Bundle? = null)
    fun navigateToNearby(activity: Activity)
    fun navigateToNewWhatToSee(context: Context, pageId: Int)
    fun navigateToGuidePage(context: Context, pageId: Int)

    /** The login screen, for a result under CoreNavigatorRequestCode.FROM_PROFILE_TO_LOGIN. */
    fun navigateToLogin(activity: Activity)

    /** The help centre: the site's contact page, with the signed-in user's session. */
    fun navigateHelpWeb(activity: Activity)

    fun navigateToEditPersonalData(activity: Activity)
    fun navigateToRedeemCode(activity: Activity)
    fun navigateToPaymentCards(activity: Activity)
    fun navigateToBillingData(activity: Activity)
    /** The signed-in user's bookings in the app's city. */
    fun navigateToBookings(activity: Activity)
}

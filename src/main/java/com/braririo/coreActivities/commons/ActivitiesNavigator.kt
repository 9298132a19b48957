/*
 * Contract for the navigation and sharing an activity or transfer details screen triggers, leaving
 * how each target opens to the implementation. Every call takes the current Activity as its
 * starting context.
 */
package com.braririo.coreActivities.commons

import android.app.Activity
import com.braririo.coreActivities.modules.galleryActivityDetails.presentation.models.ParentGalleryActivityDetailsUiModel
import com.braririo.core_base.commons.analytics.OldParams
import com.braririo.old_core.modules.favourites.data.LocalActivityModel

/**
 * Screens the activity and transfer details screens open.
 */
interface ActivitiesNavigator {
    fun navigateHelpWeb(activity: Activity)
    fun navigateBookNativeTransfer(activity: Activity, transfer: LocalActivityModel)
    /**
     * title may be omitted and defaults to null, whereas navigateToDefaultWebCart requires a title
     * and takes it before url.
     */
    fun navigateToDefaultWeb(activity: Activity, url: String, title: String? = null)
    fun navigateToDefaultWebCart(activity: Activity, title: String, url: String)
    fun navigateToBraririoActivityDetailsFromSearchWithResult(activity: Activity, urlRelative: String)
    fun navigateGalleryActivityDetails(activity: Activity, gallery: ParentGalleryActivityDetailsUiModel)
    fun shareUrl(activity: Activity, url: String, title: String?, contentType: OldParams.Share.ContentType)
}

/*
 * The activity-details screen: ActivityDetailsBaseActivity fixes the core details screen to
 * ActivityDetailsViewModel and opens the booking calendar. ActivityDetailsActivity is built on
 * that base through Hilt and adds the related-activities list. Setup binds the injected adapter to
 * the recycler and routes the adapter's favourite and click events to the view model and the
 * navigator. A collector then shows the loading or list state from the view model's
 * related-activities flow and hands each non-null list to the adapter.
 */
package com.braririo.activities.modules.activityDetails.presentation

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity
import com.braririo.coreActivities.modules.activities.presentation.CoreActivityDetailsActivity
import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.CoreActivitiesRelatedAdapter
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.kosmo.visibilityBy
import com.braririo.old_core.app.commons.oldCoreNavigator
import com.braririo.newModules.bookings_process_calendar.presentation.BookingCalendarActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class ActivityDetailsBaseActivity : CoreActivityDetailsActivity<ActivityDetailsViewModel>() {

    /**
     * Started for a result under this class's private request code; the intent carries the current
     * activity as the view model converts it.
     */
    override fun navigateToBookingCalendar() = startActivityForResult(
        BookingCalendarActivity.getCallingIntent(this, getActivityViewModel().getCurrentActivityAsCoreBraririoActivity()),
        REQUEST_BOOKING_CALENDAR
    )

    private companion object {
        const val REQUEST_BOOKING_CALENDAR = 300
    }
}

/**
 * An activity's details, for the activity id given in the intent, with the activities related to it.
 */
@AndroidEntryPoint(ActivityDetailsBaseActivity::class)
class ActivityDetailsActivity : Hilt_ActivityDetailsActivity() {

    @Inject
    lateinit var activitiesRelatedAdapter: CoreActivitiesRelatedAdapter

    override fun getViewModelClass() = ActivityDetailsViewModel::class.java

    override fun setupView() {
        super.setupView()
        with(binding.includeActivitiesRelated) {
            recyclerAlsoBeInterested.isNestedScrollingEnabled = false
            recyclerAlsoBeInterested.layoutManager = LinearLayoutManager(this@ActivityDetailsActivity)
            recyclerAlsoBeInterested.adapter = activitiesRelatedAdapter
        }
        // The view model updates the item before the redraw, so the row shows the new state
        // without waiting for the stored toggle.
        activitiesRelatedAdapter.setOnFavouriteListener {
            activityViewModel.toggleFavouriteRelated(it)
            activitiesRelatedAdapter.notifyItemChanged(it)
        }
        activitiesRelatedAdapter.setOnClickListener {
            oldCoreNavigator.navigateToBraririoActivityDetailsWithResult(this, it.id, CoreNavigatorRequestCode.ACTIVITY_DETAILS)
        }
        // A link of the description to another activity opens it (NavigateAnotherActivityDetails).
        binding.expandableDescription.setNavigateToActivityDetailsCallback(activityViewModel::onNavigateFromHtmlToActivityDetailsCalled)
    }

    override fun collectLifecycleStateFlows(scope: CoroutineScope) {
        super.collectLifecycleStateFlows(scope)
        scope.launch {
            // The loading predicate holds only for null, while the section's predicate holds
            // unless the list is empty; so null keeps the section up around the loader, and an
            // empty list hides it.
            activityViewModel.activitiesRelated.collect { activities ->
                with(binding.includeActivitiesRelated) {
                    containerLoading.visibilityBy { activities == null }
                    containerActivitiesRelated.visibilityBy { activities?.isEmpty() != true }
                }
                activities?.let { activitiesRelatedAdapter.submitListAndNotify(it) }
            }
        }
    }

    companion object {
        /**
         * The id is stored under AbsCoreActivityDetailsActivity's key.
         */
        fun getCallingIntent(context: Context, activityId: Int): Intent =
            Intent(context, ActivityDetailsActivity::class.java).putExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, activityId)
    }
}

package com.braririo.activities.modules.activityDetails.presentation

import android.content.Context
import android.content.Intent
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity
import com.braririo.coreActivities.modules.activities.presentation.CoreActivityDetailsActivity
import com.braririo.newModules.bookings_process_calendar.presentation.BookingCalendarActivity
import dagger.hilt.android.AndroidEntryPoint

abstract class ActivityDetailsBaseActivity : CoreActivityDetailsActivity<ActivityDetailsViewModel>() {

    override fun navigateToBookingCalendar() = startActivityForResult(
        BookingCalendarActivity.getCallingIntent(this, getActivityViewModel().getCurrentActivityAsCoreBraririoActivity()),
        REQUEST_BOOKING_CALENDAR
    )

    private companion object {
        const val REQUEST_BOOKING_CALENDAR = 300
    }
}

/**
 * An activity's details, for the activity id given in the intent.
 */
@AndroidEntryPoint(ActivityDetailsBaseActivity::class)
class ActivityDetailsActivity : Hilt_ActivityDetailsActivity() {

    override fun getViewModelClass() = ActivityDetailsViewModel::class.java

    companion object {
        fun getCallingIntent(context: Context, activityId: Int): Intent =
            Intent(context, ActivityDetailsActivity::class.java).putExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, activityId)
    }
}

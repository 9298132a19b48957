package com.braririo.activities.modules.activityDetails.presentation

import android.content.Context
import android.content.Intent
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity
import com.braririo.coreActivities.modules.activities.presentation.CoreActivityDetailsActivity
import com.braririo.core_base.commons.logger
import dagger.hilt.android.AndroidEntryPoint

abstract class ActivityDetailsBaseActivity : CoreActivityDetailsActivity<ActivityDetailsViewModel>()

/**
 * An activity's details, for the activity id given in the intent.
 */
@AndroidEntryPoint(ActivityDetailsBaseActivity::class)
class ActivityDetailsActivity : Hilt_ActivityDetailsActivity() {

    override fun getViewModelClass() = ActivityDetailsViewModel::class.java

    // The booking calendar is not in the app yet.
    override fun navigateToBookingCalendar() = logger.i("No booking calendar for activity ${getActivityId()}")

    companion object {
        fun getCallingIntent(context: Context, activityId: Int): Intent =
            Intent(context, ActivityDetailsActivity::class.java).putExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, activityId)
    }
}

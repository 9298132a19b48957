package com.braririo.activities.modules.listActivities.presentation.common.activities

import com.braririo.activities.databinding.ActivityListActivitiesBinding
import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel
import com.braririo.coreActivities.modules.listActivities.presentation.common.activities.CoreListActivitiesActivity

/** The list screen's base with its binding and view model fixed: Hilt's generated base extends it. */
abstract class ListActivitiesBaseActivity : CoreListActivitiesActivity<ActivityListActivitiesBinding, ListActivitiesViewModel>()

package com.braririo.activities.modules.listActivities.presentation.listActivities.fragments

import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.fragments.CoreFiltersActivitiesFragment

/** The filters' base with the list's view model fixed: Hilt's generated base extends it. */
abstract class FiltersActivitiesBaseFragment : CoreFiltersActivitiesFragment<ListActivitiesViewModel>()

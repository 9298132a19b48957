/*
 * Filters screen for the activities list, injected by Hilt through the generated
 * Hilt_FiltersActivitiesFragment, which builds on FiltersActivitiesBaseFragment. It uses
 * ListActivitiesViewModel and returns true from isSameViewModelAsActivity. It inflates
 * FragmentFiltersActivitiesBinding as its layout.
 */
package com.braririo.activities.modules.listActivities.presentation.listActivities.fragments

import com.braririo.activities.modules.listActivities.presentation.listActivities.viewModels.ListActivitiesViewModel
import com.braririo.coreActivities.databinding.FragmentFiltersActivitiesBinding
import com.braririo.coreActivities.modules.listActivities.presentation.listActivities.fragments.CoreFiltersActivitiesFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FiltersActivitiesBaseFragment::class)
abstract class FiltersActivitiesFragment : Hilt_FiltersActivitiesFragment() {

    override fun getViewModelClass(): Class<ListActivitiesViewModel> = ListActivitiesViewModel::class.java

    override fun isSameViewModelAsActivity() = true

    override fun getViewBinding() = FragmentFiltersActivitiesBinding.inflate(layoutInflater)
}

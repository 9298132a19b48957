package com.braririo.modules.main.presentation.activities

import androidx.navigation.fragment.findNavController
import com.braririo.activities.modules.listActivities.presentation.listActivities.fragments.FiltersActivitiesFragment
import dagger.hilt.android.AndroidEntryPoint

/** The filters of the city's activity list; both the results button and back return to the list. */
@AndroidEntryPoint(FiltersActivitiesFragment::class)
class GuideFiltersActivitiesFragment : Hilt_GuideFiltersActivitiesFragment() {

    override fun onClickSeeActivities() {
        findNavController().popBackStack()
    }

    override fun onClickImgBackToolbar() {
        findNavController().popBackStack()
    }
}

package com.braririo.modules.main.presentation.fragments

import androidx.navigation.fragment.findNavController
import com.braririo.activities.R
import com.braririo.activities.modules.listActivities.presentation.listActivities.fragments.AbsListActivitiesFragment
import com.braririo.core_base.commons.logger
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.old_core.app.commons.oldCoreNavigator
import com.braririo.old_core.modules.favourites.data.LocalActivityModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The activities of the city given by the "slugCity" argument, as the list screen and Home's
 * activities tab show them. Shown on its own in a navigation host, it becomes visible on its first resume.
 */
@AndroidEntryPoint(AbsListActivitiesFragment::class)
class ListActivitiesFragment : Hilt_ListActivitiesFragment() {

    /** The base's onBecomeVisible leaves isFragmentVisible false, so this tells a return from the filters. */
    private var hasBecomeVisible = false

    override fun onResume() {
        super.onResume()
        if (!hasBecomeVisible) {
            hasBecomeVisible = true
            onBecomeVisible()
        }
    }

    override fun navigateFilters() {
        findNavController().navigate(R.id.filtersActivitiesFragment)
    }

    override fun getCitySlugFromArgs(): String? = arguments?.getString("slugCity")

    override fun navigateActivity(activityId: Int) =
        oldCoreNavigator.navigateToBraririoActivityDetailsWithResult(requireActivity(), activityId, CoreNavigatorRequestCode.ACTIVITY_DETAILS)

    override fun navigateTransfer(transfer: LocalActivityModel): Unit = logger.i("No transfer screen for ${transfer.activity.id}")
}

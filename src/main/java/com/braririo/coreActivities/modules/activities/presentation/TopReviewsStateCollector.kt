/*
 * Maps top-reviews states to the reviews section: an empty Success list hides the expandable
 * reviews view, a non-empty list goes to the activity's reviews adapter, and any other state is
 * ignored.
 */
package com.braririo.coreActivities.modules.activities.presentation

import com.braririo.kosmo.gone
import kotlinx.coroutines.flow.FlowCollector

internal class TopReviewsStateCollector(private val activity: CoreActivityDetailsActivity<*>): FlowCollector<CoreActivityDetailsViewModel.TopReviewsState> {

    override suspend fun emit(value: CoreActivityDetailsViewModel.TopReviewsState) {
        when (value) {
            is CoreActivityDetailsViewModel.TopReviewsState.Success -> {
                if (value.data.isEmpty()) {
                    activity.binding.expandableReviews.gone()
                } else {
                    activity.setupReviewsAdapter(value.data)
                }
            }
            else -> {
            }
        }
    }

}

package com.braririo.activities.modules.activitiesRelated.presentation

import com.braririo.coreActivities.modules.activitiesRelated.presentaiton.ActivitiesRelatedUiModel
import kotlinx.coroutines.flow.Flow

/**
 * Related activities of an activity or a booking, ready for CoreActivitiesRelatedAdapter.
 */
interface ActivitiesRelatedViewModelManager {
    fun getActivitiesRelatedByActivityId(activityId: Int): Flow<List<ActivitiesRelatedUiModel>>
    fun getActivitiesRelatedByBookingId(bookingId: String): Flow<List<ActivitiesRelatedUiModel>>
}

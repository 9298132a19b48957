/*
 * Gives a cold flow of an activity's booking calendar, looked up by the activity's id.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.repositories

import com.braririo.coreActivities.modules.bookingProcess.data.models.ParentBookingCalendarDataModel
import kotlinx.coroutines.flow.Flow

interface CoreBookingCalendarRepository {
    fun getBookingCalendar(activityId: Int): Flow<ParentBookingCalendarDataModel>
}

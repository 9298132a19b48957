package com.braririo.coreActivities.modules.bookingProcess.domain.useCases

import com.braririo.coreActivities.modules.bookingProcess.data.models.ParentBookingCalendarDataModel
import kotlinx.coroutines.flow.Flow

/**
 * Bookable days and times of an activity.
 */
interface CoreGetBookingCalendarUseCase {
    operator fun invoke(activityId: Int): Flow<ParentBookingCalendarDataModel>
}

/*
 * Maps a booking calendar response. Each schedule entry goes through the injected schedule mapper.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.mappers

import com.braririo.coreActivities.modules.bookingProcess.data.api.models.responses.ParentBookingCalendarResponseModel
import com.braririo.coreActivities.modules.bookingProcess.data.models.ParentBookingCalendarDataModel
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

class CoreParentBookingCalendarResponseMapper @Inject constructor(
    private val scheduleResponseMapper: CoreBookingScheduleResponseMapper
) : BaseResponseMapper<ParentBookingCalendarResponseModel, ParentBookingCalendarDataModel> {

    /**
     * A null schedule becomes an empty list. hasTime is true only when hasHours is true, so a null
     * hasHours gives false.
     */
    override fun mapFromResponse(response: ParentBookingCalendarResponseModel, moreInfo: Map<String, Any?>): ParentBookingCalendarDataModel =
        ParentBookingCalendarDataModel(
            activityId = response.activityId,
            currency = response.currency,
            timeZone = response.timeZone,
            hasHours = response.hasHours,
            schedule = response.schedule.orEmpty().map { scheduleResponseMapper.mapFromResponse(it) },
            hasTime = response.hasHours == true
        )
}

/*
 * Maps one schedule time response, copying the time text and quotas.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.mappers

import com.braririo.coreActivities.modules.bookingProcess.data.api.models.responses.BookingScheduleTimeResponseModel
import com.braririo.coreActivities.modules.bookingProcess.data.models.BookingScheduleTimeDataModel
import com.braririo.core_base.data.mappers.BaseResponseMapper
import javax.inject.Inject

/**
 * A time counts as set when the server sent a non-blank one.
 */
class CoreBookingScheduleTimeResponseMapper @Inject constructor() :
    BaseResponseMapper<BookingScheduleTimeResponseModel, BookingScheduleTimeDataModel> {

    /**
     * moreInfo is not used. hasTime is false for empty or whitespace-only text, and true for a
     * text such as "10:00".
     */
    override fun mapFromResponse(response: BookingScheduleTimeResponseModel, moreInfo: Map<String, Any?>): BookingScheduleTimeDataModel =
        with(response) {
            BookingScheduleTimeDataModel(
                timeText = timeText,
                quota = quota,
                quotaAvailable = quotaAvailable,
                hasTime = timeText.isNotBlank()
            )
        }
}

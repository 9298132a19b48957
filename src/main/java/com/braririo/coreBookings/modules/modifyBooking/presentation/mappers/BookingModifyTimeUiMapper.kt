/*
 * Converts one schedule time slot from the booking-process data layer into the time-and-free-seats
 * UI model, passing its time text, total quota and available quota through unchanged.
 */
package com.braririo.coreBookings.modules.modifyBooking.presentation.mappers

import android.content.Context
import com.braririo.coreActivities.modules.bookingProcess.data.models.BookingScheduleTimeDataModel
import com.braririo.core_base.presentation.customViews.grouphourFreeSeats.TimeFreeSeatsUiModel
import com.braririo.core_base.presentation.mappers.BaseUiFromDataMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BookingModifyTimeUiMapper @Inject constructor(@ApplicationContext val context: Context): BaseUiFromDataMapper<BookingScheduleTimeDataModel, TimeFreeSeatsUiModel> {
    override fun mapToUiModel(
        model: BookingScheduleTimeDataModel,
        moreInfo: Map<String, Any?>
    ): TimeFreeSeatsUiModel {
        // No formatting or seat arithmetic happens here; quota and quotaAvailable keep the data
        // layer's values.
        return TimeFreeSeatsUiModel(
            timeText = model.timeText,
            quota = model.quota,
            quotaAvailable = model.quotaAvailable
        )
    }
}

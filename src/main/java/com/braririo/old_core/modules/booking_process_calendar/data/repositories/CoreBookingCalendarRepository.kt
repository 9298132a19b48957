/*
 * Builds the calendar API on each use and wraps each call in the base class's orchestrate. It then
 * runs the result in a new coroutine on Dispatchers.IO. Callers receive a CoreResource through
 * their callback on that IO thread, not on the main thread, so UI work must switch threads.
 */
package com.braririo.old_core.modules.booking_process_calendar.data.repositories

import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.commons.coreApi
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.app.data.repositories.CoreBaseOrchestralRepository
import com.braririo.old_core.app.domain.models.CoreResource
import com.braririo.old_core.modules.booking_process_calendar.data.api.CoreBookingCalendarApi
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreScheduleTimesModel
import com.braririo.old_core.modules.cart.data.models.api.CoreActivityRateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The booking process's data: the days an activity can be booked on, with their times and free
 * seats, and the rate (people types and prices) of a chosen day and time.
 */
open class CoreBookingCalendarRepository : CoreBaseOrchestralRepository() {

    /**
     * A getter, so every call asks coreApi for the instance with the current API URL and device
     * user id.
     */
    private val api: CoreBookingCalendarApi
        get() = coreApi.getInstance(CoreBookingCalendarApi::class.java, CoreManager.buildConfig.urlApi, coreApi.deviceUserId)

    fun getBookingSchedule(activityId: Int, callback: (CoreResource<List<CoreBookingScheduleModel>?>) -> Unit) {
        orchestrate {
            // A missing schedule gives an empty list. Each day keeps its date, availability and
            // discount, and each time keeps its text, quota and free seats.
            api.getBookingCalendar(activityId, coreCurrencyUtils.getCurrentCurrencyCode().value).schedule.orEmpty().map { day ->
                CoreBookingScheduleModel(
                    day.date,
                    day.availability,
                    day.times.map { CoreScheduleTimesModel(it.timeText, it.quota, it.quotaAvailable) },
                    day.percentageDiscount
                )
            }
        }.let { orchestrate -> CoroutineScope(Dispatchers.IO).launch { callback(orchestrate()) } }
    }

    fun getRate(activityId: Int, schedule: CoreBookingScheduleModel, callback: (CoreResource<CoreActivityRateModel?>) -> Unit) {
        orchestrate {
            // Only one time is sent, whatever getFirstTimeText returns for this schedule.
            api.getRate(activityId, schedule.date.toString(), schedule.getFirstTimeText(), coreCurrencyUtils.getCurrentCurrencyCode().value)
        }.let { orchestrate -> CoroutineScope(Dispatchers.IO).launch { callback(orchestrate()) } }
    }
}

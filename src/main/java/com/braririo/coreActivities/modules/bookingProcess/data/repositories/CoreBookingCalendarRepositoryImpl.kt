/*
 * Fetches an activity's booking calendar from the API, passing the currency code currently
 * selected, and turns the response into one data model through the injected mapper. Each
 * collection makes a new call.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.repositories

import com.braririo.coreActivities.modules.bookingProcess.data.mappers.CoreParentBookingCalendarResponseMapper
import com.braririo.coreActivities.modules.bookingProcess.data.models.ParentBookingCalendarDataModel
import com.braririo.core_base.commons.logger
import com.braririo.old_core.app.commons.coreCurrencyUtils
import com.braririo.old_core.modules.booking_process_calendar.data.api.CoreBookingCalendarApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** The activity's calendar in the current currency; a failed call is logged and emits nothing. */
class CoreBookingCalendarRepositoryImpl(
    private val api: CoreBookingCalendarApi,
    private val mapper: CoreParentBookingCalendarResponseMapper
) : CoreBookingCalendarRepository {

    override fun getBookingCalendar(activityId: Int): Flow<ParentBookingCalendarDataModel> = flow {
        // The currency code is read inside the flow block, so each collection uses the currency
        // selected at that moment. Because catch only logs, a collector sees the flow complete
        // with no value on failure.
        emit(mapper.mapFromResponse(api.getBookingCalendar(activityId, coreCurrencyUtils.getCurrentCurrencyCode().value)))
    }.catch { logger.e(it) }
}

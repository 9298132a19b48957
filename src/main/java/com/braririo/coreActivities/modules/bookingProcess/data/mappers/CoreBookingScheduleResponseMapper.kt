/*
 * Converts a booking schedule response into a BookingScheduleDataModel, and hands each time slot
 * to CoreBookingScheduleTimeResponseMapper. Date, availability and times are read through
 * getOrThrow. The derived flags are computed from the first time slot only, and isAvailable also
 * uses availability. An empty times list gives no people limit, MAX_PEOPLE as the cap, hasTime
 * false and empty text.
 */
package com.braririo.coreActivities.modules.bookingProcess.data.mappers

import com.braririo.coreActivities.modules.bookingProcess.data.api.models.responses.BookingScheduleResponseModel
import com.braririo.coreActivities.modules.bookingProcess.data.models.BookingScheduleDataModel
import com.braririo.coreActivities.modules.bookingProcess.data.models.BookingScheduleTimeDataModel
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.BaseResponseMapper
import com.braririo.kosmo.then
import javax.inject.Inject

class CoreBookingScheduleResponseMapper @Inject constructor(
    private val scheduleTimeResponseMapper: CoreBookingScheduleTimeResponseMapper
): BaseResponseMapper<BookingScheduleResponseModel, BookingScheduleDataModel> {

    companion object {
        /**
         * The cap used when the first slot sets no usable quota.
         */
        const val MAX_PEOPLE: Int = 50
    }

    override fun mapFromResponse(response: BookingScheduleResponseModel, moreInfo: Map<String, Any?>): BookingScheduleDataModel {

        // Mapped once, first, so the model, hasTime and getFirstTimeText all read the same
        // converted list.
        val times = response::times.getOrThrow().map { scheduleTimeResponseMapper.mapFromResponse(it) }

        return BookingScheduleDataModel(
            date = response::date.getOrThrow(),
            availability = response::availability.getOrThrow(),
            times = times,
            isAvailable = isAvailable(response),
            hasMaxPeople = hasMaxPeople(response),
            maxPeopleAvailable = getMaxPeopleAvailable(response),
            hasTime = hasTime(times),
            firstTimeText = getFirstTimeText(times)
        )
    }

    /**
     * True unless the first time's quotaAvailable is neither true nor false (as with no times) and
     * availability is zero or less. For example, no times with availability 0 gives false, and no
     * times with availability 2 gives true. A first time with quotaAvailable false gives true at
     * any availability.
     */
    private fun isAvailable(response: BookingScheduleResponseModel) =
        !(response.times.firstOrNull()?.quotaAvailable != true && response.availability <= 0) || (response.times.firstOrNull()?.quotaAvailable == false)

    /**
     * Empty times give false, which makes getMaxPeopleAvailable fall back to MAX_PEOPLE.
     */
    private fun hasMaxPeople(response: BookingScheduleResponseModel)
        = response.times.firstOrNull()?.quotaAvailable ?: false

    // Uses the first time's quota when it limits people and is not negative, otherwise MAX_PEOPLE
    private fun getMaxPeopleAvailable(response: BookingScheduleResponseModel)
        = hasMaxPeople(response).then(response.times.firstOrNull()?.quota?.takeIf { it >= 0 }) ?: MAX_PEOPLE


    private fun hasTime(times: List<BookingScheduleTimeDataModel>)
        = times.firstOrNull()?.hasTime ?: false

    /**
     * Empty times give an empty string, never null.
     */
    private fun getFirstTimeText(times: List<BookingScheduleTimeDataModel>)
        = times.firstOrNull()?.timeText ?: ""
}

/*
 * Retrofit suspend calls resolved against the base URL of the Retrofit that creates them. Both
 * calls send the currency code so that prices come in that currency.
 */
package com.braririo.old_core.modules.booking_process_calendar.data.api

import com.braririo.coreActivities.modules.bookingProcess.data.api.models.responses.ParentBookingCalendarResponseModel
import com.braririo.old_core.modules.cart.data.models.api.CoreActivityRateModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The booking process's calls: an activity's bookable days and times, and the rate of one of them. */
interface CoreBookingCalendarApi {

    @GET("activities/{activityId}/calendar")
    suspend fun getBookingCalendar(@Path("activityId") activityId: Int, @Query("currency") currency: String): ParentBookingCalendarResponseModel

    /**
     * date and time are sent as query strings exactly as given; the repository fills them from a
     * schedule day and its first time.
     */
    @GET("activities/{activityId}/rate")
    suspend fun getRate(
        @Path("activityId") activityId: Int,
        @Query("date") date: String,
        @Query("time") time: String,
        @Query("currency") currency: String
    ): CoreActivityRateModel
}

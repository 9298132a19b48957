/*
 * Pairs a year with a city name in one Gson-serializable model; the booking view model picks its
 * lookup based on that year.
 */
package com.braririo.old_core.modules.bookings.bookings_by_city.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreBookingRequest(
        @SerializedName("year")
        @Expose
        val year: Int,

        @SerializedName("cityName")
        @Expose
        val cityName: String
) : CoreBaseModel()

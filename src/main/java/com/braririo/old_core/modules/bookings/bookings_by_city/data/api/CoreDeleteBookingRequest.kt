/*
 * Bundles an email, a token, a booking id, a booking pin and an integer type into one model
 * extending CoreBaseModel, serialized by Gson.
 */
package com.braririo.old_core.modules.bookings.bookings_by_city.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property bookingId is written under the JSON key idBooking, so renaming the property leaves
 * the serialized form unchanged.
 */
class CoreDeleteBookingRequest(
        @SerializedName("email")
        @Expose
        val email: String,

        @SerializedName("token")
        @Expose
        val token: String,

        @SerializedName("idBooking")
        @Expose
        val bookingId: String,

        @SerializedName("pinBooking")
        @Expose
        val pinBooking: String,

        @SerializedName("type")
        @Expose
        val type: Int
) : CoreBaseModel()

/*
 * Holds the five values sent to ask for one booking's details, and the SerializedName annotations
 * set their JSON keys. A mutable Builder gathers the values first. Callers set its fields, may
 * check canBuild, then call build, which runs the same checks again before it makes the immutable
 * request.
 */
package com.braririo.old_core.newModules.bookings.single.data.api

import com.braririo.kosmo.isNull
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreGetSingleBookingDetailsRequest(
    @SerializedName("email")
    @Expose
    val email: String,
    @SerializedName("token")
    @Expose
    val token: String,
    @SerializedName("idBooking")
    @Expose
    val id: String,
    @SerializedName("pinBooking")
    @Expose
    val pin: String,
    @SerializedName("bookingType")
    @Expose
    val type: String
) : CoreBaseModel() {
    class Builder {
        var email: String? = null
        var token: String? = null
        var id: String? = null
        var pin: String? = null
        var type: String? = null

        /**
         * Email, token and type must be non-empty, while id and pin are tested with isNull, the
         * same checks build uses.
         */
        fun canBuild() = !email.isNullOrEmpty() && !token.isNullOrEmpty() && !id.isNull() && !pin.isNull() && !type.isNullOrEmpty()

        fun build(): CoreGetSingleBookingDetailsRequest {
            // Fields are checked in declaration order, so when several are missing the exception
            // names the first one.
            if (email.isNullOrEmpty()) throw NullException("email")
            if (token.isNullOrEmpty()) throw NullException("token")
            if (id.isNull()) throw NullException("id")
            if (pin.isNull()) throw NullException("pin")
            if (type.isNullOrEmpty()) throw NullException("type")

            // The !! operators unwrap the builder's nullable vars into the non-null constructor
            // parameters.
            return CoreGetSingleBookingDetailsRequest(email!!, token!!, id!!, pin!!, type!!)
        }
    }
}

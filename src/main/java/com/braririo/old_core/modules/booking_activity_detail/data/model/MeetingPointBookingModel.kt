/*
 * Holds a meeting point from JSON: an address, an optional full address and coordinates.
 */
package com.braririo.old_core.modules.booking_activity_detail.data.model

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson keys differ from the property names, so "direccion" fills address and "latitud" fills
 * latitude.
 */
@Deprecated(message = "BookingMeetingPointModel.kt")
data class MeetingPointBookingModel(

    @Expose @SerializedName("direccion") val address: String,
    @Expose @SerializedName("direccionCompleta") val fullAddress: String?,
    @Expose @SerializedName("longitud") val longitude: Double,
    @Expose @SerializedName("latitud") val latitude: Double

): CoreBaseModel()

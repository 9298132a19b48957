/*
 * Holds a booking's meeting point as a short address, a full address and coordinates, all nullable
 * and read from Spanish-named JSON keys.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are separate nullables, so one can arrive without the other.
 */
data class BookingMeetingPointResponseModel(
    @SerializedName("direccion")
    val address: String?,
    @SerializedName("direccionCompleta")
    val fullAddress: String?,
    @SerializedName("longitud")
    val longitude: Double?,
    @SerializedName("latitud")
    val latitude: Double?
): BaseResponseModel()

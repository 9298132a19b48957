package com.braririo.old_core.modules.booking_transfer_detail.data

import com.braririo.old_core.modules.booking_activity_detail.data.model.ProviderEmailsModel
import com.braririo.old_core.modules.bookings.old_data.models.OldTransferVehicleModel
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/** A transfer booking as the bookings API gives it by id and pin. */
data class BookingTransferDetailResponseModel(
    @SerializedName("id") val id: Long,
    @SerializedName("idHash") val idHash: String?,
    @SerializedName("pin") val pin: Long,
    @SerializedName("pinHash") val pinHash: String?,
    @SerializedName("additionalInformation") val additionalInformation: String?,
    @SerializedName("cancelPolicyText") val cancellation: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("date") val date: LocalDate?,
    @SerializedName("deposit") val deposit: Double,
    @SerializedName("depositCurrency") val depositCurrency: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("vehicle") val vehicle: OldTransferVehicleModel?,
    @SerializedName("language") val language: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("phonePrefix") val phonePrefix: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("providerEmail") val providerEmails: ProviderEmailsModel?,
    @SerializedName("providerName") val providerName: String?,
    @SerializedName("providerPhone") val providerPhones: List<String>?,
    @SerializedName("time") val time: String?,
    @SerializedName("totalPaxes") val people: Int,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("totalPriceInDisplayCurrency") val totalPriceInDisplayCurrency: Double,
    @SerializedName("trayectoTexto") val textRoute: String?,
    @SerializedName("pickUpZoneName") val from: String?,
    @SerializedName("dropOffZoneName") val to: String?
)

/*
 * Defines the body sent when requesting an invoice for a booking. Gson writes each property under
 * the key given in its annotation, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.braririo.coreBookings.modules.requestInvoce.data.api.requests

import com.braririo.core_base.data.models.BaseRequestModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, so a request can only be built with a value for each key.
 */
data class RequestInvoiceRequestModel(
    @SerializedName("idBooking") val bookingId : String,
    @SerializedName("pinBooking") val bookingPin : String,
    @SerializedName("typeBooking") val bookingType : Int,
    @SerializedName("nombre_fiscal") val nameSurname : String,
    @SerializedName("tipo_id_fiscal") val documentType : String,
    @SerializedName("cif") val documentNumber : String,
    @SerializedName("direccion_fiscal") val address : String,
    @SerializedName("cp_fiscal") val postalCode : String,
    @SerializedName("ciudad_fiscal") val city : String,
    @SerializedName("cod_pais_fiscal") val countryCode : String,
    @SerializedName("condiciones") val isEnablePrivacyPolicy : Boolean,
    @SerializedName("lang") val lang : String,
) : BaseRequestModel()

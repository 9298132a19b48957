/*
 * Holds the full booking-detail payload as Gson reads it from the API response, with one property
 * per JSON key named in its SerializedName annotation. Nested lists and objects are read into
 * their own response models: accommodations, meeting point, vouchers, traveller types,
 * cancellation options and the wallet price. Provider emails are read into a model from the old
 * core module. The class adds no behaviour of its own beyond what it inherits from
 * BaseResponseModel, and callers read its properties after parsing.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.api.responses

import com.braririo.core_base.data.models.BaseResponseModel
import com.braririo.old_core.modules.booking_activity_detail.data.model.ProviderEmailsModel
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * Gson matches JSON keys through the annotations, not the property names, so a property can be
 * renamed while its annotation string must stay as the server sends it; several keys differ from
 * their properties, such as fechaReserva to dateBookingMade, cityUrl to citySlug, voucher to the
 * integer voucherType and invoiceCreated to invoiceUrl. Gson sets fields reflectively, so a key
 * absent from the payload leaves its field null or zero even where the Kotlin type is non-null.
 * Gson has no built-in reading for Joda LocalDate, so bookingDate depends on the adapters
 * registered on the Gson instance.
 */
data class BookingDataResponseModel(
    @SerializedName("id")
    val id : String,
    @SerializedName("idHash")
    val idHash : String,
    @SerializedName("pinHash")
    val pinHash : String,
    @SerializedName("accommodationInformation")
    val accommodations : List<BookingAccommodationResponseModel>?,
    @SerializedName("activityId")
    val activityId : Int,
    @SerializedName("status")
    val status : String?,
    @SerializedName("additionalInformation")
    val additionalInformation : String,
    @SerializedName("cancelPolicyText")
    val cancelPolicyText : String?,
    @SerializedName("cancelPrice")
    val cancelPriceText : String?,
    @SerializedName("cityName")
    val cityName : String?,
    @SerializedName("cityUrl")
    val citySlug : String,
    @SerializedName("url")
    val activitySlug : String,
    @SerializedName("comments")
    val comments : String?,
    @SerializedName("currency")
    val currency : String,
    @SerializedName("date")
    val bookingDate : LocalDate,
    @SerializedName("time")
    val hourText : String?,
    @SerializedName("deposit")
    val deposit : Double?,
    @SerializedName("depositCurrency")
    val depositCurrency : String,
    @SerializedName("email")
    val email : String,
    @SerializedName("fechaReserva")
    val dateBookingMade : String?,
    @SerializedName("headerImageUrl")
    val headerImageUrl : String,
    @SerializedName("latitude")
    val latitude : Double?,
    @SerializedName("longitude")
    val longitude : Double?,
    @SerializedName("meetingPointBooking")
    val meetingPoint : BookingMeetingPointResponseModel?,
    @SerializedName("name")
    val name : String,
    @SerializedName("notModifiableText")
    val notModifiableText : String?,
    @SerializedName("paxesAsText")
    val peopleAsText : String?,
    @SerializedName("phone")
    val phone : String,
    @SerializedName("phonePrefix")
    val phonePrefix : String,
    @SerializedName("providerId")
    val providerId : String?,
    @SerializedName("providerCode")
    val providerCode : String?,
    @SerializedName("providerEmail")
    val providerEmails : ProviderEmailsModel?,
    @SerializedName("providerName")
    val providerName : String,
    @SerializedName("providerPhone")
    val providerPhones : List<String>?,
    @SerializedName("surname")
    val surname : String,
    @SerializedName("title")
    val title : String,
    @SerializedName("tituloOriginal")
    val originalTitle : String?,
    @SerializedName("totalPaxes")
    val people : Int,
    @SerializedName("totalPrice")
    val totalPrice : Double,
    @SerializedName("totalPriceInDisplayCurrency")
    val totalPriceInDisplayCurrency : Double,
    @SerializedName("tourGrade")
    val tourGrade : String,
    @SerializedName("voucher")
    val voucherType : Int,
    @SerializedName("voucherData")
    val voucherData : List<BookingVoucherResponseModel>?,
    @SerializedName("warnings")
    val warnings : List<Int>?,
    @SerializedName("providerAcceptsComments")
    val providerAcceptsComments : Boolean?,
    @SerializedName("hasExternalVoucherUploaded")
    val hasExternalVoucher : Boolean,
    @SerializedName("providerVoucherURL")
    val providerVoucherUrl : String?,
    @SerializedName("providerInt")
    val providerInt : String?,
    @SerializedName("paxTypeArray")
    val peopleData : List<BookingPeopleDataResponseModel>?,
    @SerializedName("idioma")
    val bookingLangText : String,
    @SerializedName("language")
    val lang : String,
    @SerializedName("idiomaDescription")
    val bookingLangDescriptionText : String,
    @SerializedName("cancellationDate")
    val cancellationDateText : String?,
    @SerializedName("invoiceCreated")
    val invoiceUrl : String?,
    @SerializedName("purchaseReceipt")
    val purchaseReceiptId : String?,
    @SerializedName("cancellationOptions")
    val cancellationOptions : List<BookingCancellationOptionResponseModel>?,
    @SerializedName("walletPrice")
    val walletPrice : BookingCancellationWalletPriceResponseModel?
) : BaseResponseModel()

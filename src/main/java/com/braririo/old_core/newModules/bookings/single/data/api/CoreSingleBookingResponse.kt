/*
 * Carries one booking's details as one flat model that covers both activity bookings and transfer
 * bookings. SerializedName keys differ from the Kotlin names, so renaming a property does not
 * change its JSON key. Fields are mutable and start as null, zero, an empty string or -1. The
 * exceptions are action, errors and messages, whose setters are private, so outside code can only
 * read them.
 */
package com.braririo.old_core.newModules.bookings.single.data.api

import com.braririo.old_core.app.data.models.CoreBaseModel
import com.braririo.old_core.modules.bookings.old_data.models.CoreBookingReviewModel
import com.braririo.old_core.modules.bookings.old_data.models.OldTransferVehicleModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * Every field is marked transient, and Gson's default excluder skips transient fields. So these
 * keys only take effect with a Gson instance whose excluded modifiers leave transient fields in.
 */
class CoreSingleBookingResponse: CoreBaseModel() {

    @Transient
    @SerializedName("action")
    @Expose
    var action: String? = null
        private set

    /**
     * Activity bookings read their deposit from "deposit", while transfer bookings read theirs
     * from "depositAmount" into transferDeposit.
     */
    @Transient
    @SerializedName("deposit")
    @Expose
    var activityDeposit: Double = 0.0

    @Transient
    @SerializedName("mainPicture")
    @Expose
    var activityImageUrl: String? = null

    @Transient
    @SerializedName("language")
    @Expose
    var activityIsoLanguages: List<String>? = null

    @Transient
    @SerializedName("title")
    @Expose
    var activityName: String? = null

    /**
     * Nullable so that a missing pin stays null rather than reading as 0.
     */
    @Transient
    @SerializedName("pin")
    @Expose
    var activityPin: Int? = null

    @Transient
    @SerializedName("pinHash")
    @Expose
    var activityPinHash: String? = null

    @Transient
    @SerializedName("actIdioma")
    @Expose
    var activityType: String? = null

    @Transient
    @SerializedName("actUrl")
    @Expose
    var activityUrl: String? = null

    @Transient
    @SerializedName("bookingType")
    @Expose
    var bookingType: String? = null

    @Transient
    @SerializedName("cityId")
    @Expose
    var cityId: String? = null

    @Transient
    @SerializedName("cityName")
    @Expose
    var cityName: String? = null

    @Transient
    @SerializedName("cityUrl")
    @Expose
    var cityUrl: String? = null

    @Transient
    @SerializedName("currencySymbol")
    @Expose
    var currencySymbol: String? = null

    /**
     * Holds a date with no time of day, while the time is kept on its own as a raw string in time.
     */
    @Transient
    @SerializedName("date")
    @Expose
    var date: LocalDate? = null

    /**
     * Errors and messages are arrays with private setters, so callers read them but cannot replace
     * them.
     */
    @Transient
    @SerializedName("errors")
    @Expose
    var errors: Array<String>? = null
        private set

    /**
     * Starts at 0, unlike activityId, which starts at -1.
     */
    @Transient
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @Transient
    @SerializedName("messages")
    @Expose
    var messages: Array<String>? = null
        private set

    @Transient
    @SerializedName("rating")
    @Expose
    var rating: CoreBookingReviewModel? = null

    @Transient
    @SerializedName("status")
    @Expose
    var status: Int = 0

    @Transient
    @SerializedName("targetBraririo")
    @Expose
    var target: String? = null

    @Transient
    @SerializedName("time")
    @Expose
    var time: String? = null

    @Transient
    @SerializedName("totalPaxes")
    @Expose
    var totalPaxes: Int = 0

    @Transient
    @SerializedName("totalPrice")
    @Expose
    var totalPrice: Double = 0.0

    @Transient
    @SerializedName("depositAmount")
    @Expose
    var transferDeposit: Double = 0.0

    @Transient
    @SerializedName("pickUpZoneName")
    @Expose
    var transferFrom: String? = null

    /**
     * Transfer bookings use the "randomPin" and "randomPinHash" keys, while activity bookings use
     * "pin" and "pinHash".
     */
    @Transient
    @SerializedName("randomPin")
    @Expose
    var transferPin: Int? = null

    @Transient
    @SerializedName("randomPinHash")
    @Expose
    var transferPinHash: String? = null

    @Transient
    @SerializedName("trayectoTexto")
    @Expose
    var transferRoute: String? = null

    @Transient
    @SerializedName("dropOffZoneName")
    @Expose
    var transferTo: String? = null

    @Transient
    @SerializedName("vehicle")
    @Expose
    var transferVehicle: OldTransferVehicleModel? = null

    /**
     * Non-null, so if the key is absent it keeps its initial value instead of becoming null.
     */
    @Transient
    @SerializedName("idHash")
    @Expose
    var idHash: String = ""

    /**
     * Starts at -1, while the other non-null numeric fields start at zero.
     */
    @Transient
    @SerializedName("activityId")
    @Expose
    var activityId: Int = -1
}

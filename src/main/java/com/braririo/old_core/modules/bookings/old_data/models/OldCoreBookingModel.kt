/*
 * Holds one booking, either an activity or a transfer, as Gson maps it from JSON. Only @Expose
 * fields are read, each under the key in its @SerializedName, with nested objects for the review,
 * the transfer vehicle and the per-currency prices. Getters derive everything else from these raw
 * fields on every call, with no caching: bookingType picks activity or transfer, status is matched
 * against the companion's codes, and date and time are merged. Bookings sort by date alone, so
 * date must be set before sorting, comparing or reading year.
 */
package com.braririo.old_core.modules.bookings.old_data.models

import com.braririo.kosmo.isNotNullAndValid
import com.braririo.kosmo.then
import com.braririo.old_core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

@Deprecated("")
@Suppress("unused", "DEPRECATION")
class OldCoreBookingModel : CoreBaseModel(), Comparable<OldCoreBookingModel> {

    // region propiedades
    // region generales
    @Expose
    @SerializedName("idHash")
    var idHash = ""

    @Expose
    @SerializedName("randomPinHash")
    var randomPinHash: String? = null

    @Expose
    @SerializedName("pinHash")
    var pinHash: String? = null

    @Expose
    @SerializedName("id")
    @Deprecated("Use idHash, is a hash value for all api calls. This property will be removed")
    var id: kotlin.Long = 0L

    /**
     * Raw status code, checked against the STATUS_ constants below; its default of 0 equals
     * STATUS_UNPAID.
     */
    @Expose
    @SerializedName("status")
    var status = 0

    @Expose
    @SerializedName("date")
    var date: LocalDate? = null

    @Expose
    @SerializedName("time")
    var time: String? = null

    @Expose
    @SerializedName("bookingType")
    var bookingType: String? = null

    @Expose
    @SerializedName("rating")
    var rating: CoreBookingReviewModel? = null

    @Expose
    @SerializedName("targetBraririo")
    var target: String? = null
    // endregion

    // region precio
    @Expose
    @SerializedName("priceByCurrency")
    var priceByCurrency: PriceByCurrency? = null

    @Expose
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null
    // endregion

    // region actividades
    @Expose
    @SerializedName("title")
    var activityName: String? = null

    @Expose
    @SerializedName("activityId")
    var activityId: Int = -1

    @Expose
    @SerializedName("pin")
    @Deprecated("Use pinHash, is a hash value for all api calls. This property will be removed")
    var activityPin: Int? = null

    @Expose
    @SerializedName("mainPicture")
    var activityImageUrl: String? = null

    @Expose
    @SerializedName("actLang")
    var lang: String? = null

    @Expose
    @SerializedName("deposit")
    var activityDeposit: Double = 0.0

    @Expose
    @SerializedName("totalPrice")
    var totalPrice: Double = 0.0

    @Expose
    @SerializedName("totalPaxes")
    var totalPaxes: Int = 0

    @Expose
    @SerializedName("actUrl")
    var activityUrl: String? = null

    @Expose
    @SerializedName("cityName")
    var cityName: String? = null

    @Expose
    @SerializedName("cityId")
    var cityId: String? = null

    @Expose
    @SerializedName("cityUrl")
    var cityUrl: String? = null
    // endregion

    // region trasnfers
    @Expose
    @SerializedName("randomPin")
    @Deprecated("Use transferPinHash, is a hash value for all api calls. This property will be removed")
    var transferPin: Int? = null

    @Expose
    @SerializedName("vehicle")
    var transferVehicle: OldTransferVehicleModel? = null

    @Expose
    @SerializedName("pickUpZoneName")
    var transferFrom: String? = null

    @Expose
    @SerializedName("dropOffZoneName")
    var transferTo: String? = null

    @Expose
    @SerializedName("trayectoTexto")
    var transferRoute: String? = null

    @Expose
    @SerializedName("depositAmount")
    var transferDeposit: Double = 0.0
    // endregion

    // region ENUMS
    // region activity
    @Expose
    @SerializedName("actIdioma")
    var activityType: String? = null

    @Expose
    @SerializedName("language")
    var activityIsoLanguages: List<String>? = null
    // endregion
    // endregion
    // endregion

    // Booking date combined with its time, if any
    val dateTime: LocalDateTime
        get() {
            // Starts from the booking date. When hasTime is true, hour and minute come from time
            // and seconds and millis are zeroed, so a date with "09:45" gives 09:45:00.000 on that
            // day.
            var localDate = LocalDateTime(date)
            if (hasTime()) {
                // The local shadows the property, but its initializer still reads the string
                // property; text that isn't an ISO time such as 09:45 makes parse throw.
                val time = LocalTime.parse(time)
                localDate = localDate.withTime(time.hourOfDay, time.minuteOfHour, 0, 0)
            }
            return localDate
        }

    /**
     * Throws a NullPointerException when date is null.
     */
    val year: Int
        get() = date!!.year

    // region ENUMS
    // region activity
    fun getActivityTypeInt(): Int {
        // A null or empty activityType yields 0 and "3" yields 3; any non-numeric text makes toInt
        // throw a NumberFormatException.
        return activityType?.let { if (it.isNotEmpty()) it.toInt() else 0 } ?: 0
    }
    // endregion

    // region status
    val isActivity: Boolean
        get() = bookingType == TYPE_ACTIVITY

    /**
     * Like isActivity, this is an exact, case-sensitive match, so a null or unknown bookingType
     * makes both flags false.
     */
    val isTransfer: Boolean
        get() = bookingType == TYPE_TRANSFER

    fun getStatusInt(): Int {
        return status
    }

    val isCancelled: Boolean
        get() {
            // No-show, cancelled and refunded count as cancelled; expired, unpaid and every other
            // code do not, so status 8 gives false.
            val bookingStatus = getStatusInt()
            return bookingStatus == STATUS_NO_SHOW
                    || bookingStatus == STATUS_CANCELLED
                    || bookingStatus == STATUS_REFUNDED
        }

    /**
     * Each review flag matches a single status code, so status 4 sets isStatusReviewApproved and
     * not isReviewRequested.
     */
    val isReviewRequested: Boolean
        get() = status == STATUS_REVIEW_REQUESTED

    val isStatusReviewApproved: Boolean
        get() = status == STATUS_REVIEW_APPROVED

    fun hasTime(): Boolean {
        // A null or empty time gives false, which makes dateTime keep only the date.
        return time?.let { it.isNotEmpty() } ?: false
    }
    // endregion
    // endregion

    override fun compareTo(compareBooking: OldCoreBookingModel): Int {
        // Orders by date only, ignoring time, so two bookings on the same day compare equal; a
        // null date on either side throws a NullPointerException.
        return date!!.compareTo(compareBooking.date!!)
    }

    fun hasReview(): Boolean {
        // A review counts only when its activityRatingInt is above zero; a null rating gives
        // false.
        return rating?.let { it.activityRatingInt > 0 } ?: false
    }

    val isReviewStatusPending: Boolean
        get() {
            // Pending when a rating exists and its status is null or its statusInt is 0; with no
            // rating at all the result is false, not pending.
            return rating?.let { it.status == null || it.statusInt == 0 }
                ?: false
        }

    val bookingIdText: String
        get() {
            // The prefix is whatever then yields for the negated transfer flag, or T when that is
            // null. Only idHash follows the prefix, never the numeric id.
            val firstChar = (!isTransfer).then("A")
            return "${firstChar ?: "T"}${idHash}"
        }

    /**
     * Each of the nine currency amounts must pass isNotNullAndValid, and the && chain stops at the
     * first failure. A null priceByCurrency hands null to every check.
     */
    val isPriceByCurrencyValid: Boolean
        get() = isNotNullAndValid(priceByCurrency?.eur)
                && isNotNullAndValid(priceByCurrency?.usd)
                && isNotNullAndValid(priceByCurrency?.gbp)
                && isNotNullAndValid(priceByCurrency?.brl)
                && isNotNullAndValid(priceByCurrency?.mxn)
                && isNotNullAndValid(priceByCurrency?.cop)
                && isNotNullAndValid(priceByCurrency?.ars)
                && isNotNullAndValid(priceByCurrency?.clp)
                && isNotNullAndValid(priceByCurrency?.pen)

    /**
     * TYPE_ values are compared with bookingType and STATUS_ values with status. The getters in
     * this class never read UNKNOWN, UNPAID, TOTALLY_PAID, CONFIRMED or EXPIRED.
     */
    companion object {

        const val TYPE_ACTIVITY = "activity"
        const val TYPE_TRANSFER = "transfer"

        const val STATUS_UNKNOWN = -1
        const val STATUS_UNPAID = 0
        const val STATUS_TOTALLY_PAID = 1
        const val STATUS_CONFIRMED = 2
        const val STATUS_REVIEW_REQUESTED = 3
        const val STATUS_REVIEW_APPROVED = 4
        const val STATUS_NO_SHOW = 5
        const val STATUS_CANCELLED = 6
        const val STATUS_REFUNDED = 7
        const val STATUS_EXPIRED = 8
    }

}

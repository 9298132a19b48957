/*
 * Holds one stored booking as a single Room row in the bookings table, keyed by idHash and
 * combining activity, schedule, contact, pricing, provider, voucher and cancellation data. The
 * meeting point and wallet price objects are flattened into prefixed columns of the same row
 * instead of separate tables. Room can only persist the Joda date and time fields and the phone
 * list through type converters.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.db.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.braririo.coreBookings.commons.data.db.DbTableBookings
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingVoucherDataType
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.data.models.BaseDbModel
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Each embedded column name starts with its prefix, so the two nested models cannot clash on
 * shared field names. When every column of an embedded group is null, Room reads that field back
 * as null. updateAt is set when the object is built, but copy() keeps the old value unless a new
 * one is passed.
 */
@Entity(tableName = DbTableBookings.TABLE_BOOKINGS)
data class BookingDbModel(
    @PrimaryKey val idHash: String,
    val id: String,
    val pinHash: String,
    val activityId: Int,
    val citySlug: String,
    val activitySlug: String,
    val bookingType: CoreBookingTypeNumber,
    val status: BookingStatus,
    val title: String,
    val bookingDate: LocalDate,
    val hourText: String?,
    val hourTime: LocalTime?,
    val people: Int,
    val imgUrl: String,
    val hasQrOrBarcode: Boolean,
    val providerId: String?,
    val providerCode: String?,
    val providerVoucherUrl: String?,
    val providerName: String,
    val providerPhones: List<String>?,
    val totalPriceInDisplayCurrency: Double,
    val totalPrice: Double,
    val currency: String,
    val depositCurrency: String,
    val email: String,
    val phonePrefix: String,
    val phone: String,
    val name: String,
    val surname: String,
    val hasExternalVoucher: Boolean,
    val voucherType: BookingVoucherDataType,
    val tourGrade: String?,
    @Embedded(prefix = DbTableBookings.Booking.MEETING_POINT) val meetingPoint: BookingMeetingPointDbModel?,
    val comments: String?,
    val bookingLangText: String?,
    val lang: Languages?,
    val bookingLangDescriptionText: String?,
    val additionalInformation: String,
    val cancellationDate: LocalDateTime?,
    val invoiceUrl: String?,
    val purchaseReceiptId: String?,
    @Embedded(prefix = DbTableBookings.Booking.WALLET_PRICE) val walletPrice: ParentBookingCancellationWalletPriceDbModel?,
    val notModifiableText: String?,
    val cancelPolicyText: String?,
    val cancelPriceText: String?,
    val updateAt: Long = System.currentTimeMillis()
) : BaseDbModel()

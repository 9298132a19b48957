/*
 * Holds one booking's details as an immutable data class and derives yes-or-no checks and totals
 * from its fields: whether it can be modified, whether it is cancelled, whether an invoice exists,
 * whether it is free, whether it is an activity, how many people it covers and its language. Each
 * check reads only this instance's fields, so the calls can be made in any order.
 */
package com.braririo.coreBookings.modules.bookingDetails.data.models

import com.braririo.coreBookings.modules.bookingData.data.models.BookingPeopleDataDataModel
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.data.models.BaseDataModel
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.old_core.app.commons.coreLanguageUtils
import com.braririo.old_core.modules.booking_activity_detail.data.model.BookingVoucherDataModel
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Both people and peopleData describe head count, and totalPrice and totalPriceInDisplayCurrency
 * both describe price; the helpers below read peopleData and totalPrice.
 */
public data class BookingDataModel(
    val idHash: String,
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
    val peopleData: List<BookingPeopleDataDataModel>,
    val imgUrl: String,
    val hasQrOrBarcode: Boolean,
    val vouchers: List<BookingVoucherDataModel>?,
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
    val meetingPoint: BookingMeetingPointDataModel?,
    val comments: String?,
    val bookingLangText: String?,
    val lang: Languages?,
    val bookingLangDescriptionText: String?,
    val additionalInformation: String,
    val cancellationDate: LocalDateTime?,
    val invoiceUrl: String?,
    val purchaseReceiptId: String?,
    val cancellationOptions: List<BookingCancelOptionDataModel>?,
    val walletPrice: ParentBookingCancellationWalletPriceDataModel?,
    val notModifiableText: String?,
    val cancelPolicyText: String?,
    val cancelPriceText: String?,
    val accommodations: List<BookingAccommodationDataModel>?,
    val updateAt: Long
) : BaseDataModel(){
    // Both null and empty notModifiableText count as modifiable.
    fun isModifiableBooking() = notModifiableText.isNullOrEmpty()
    // Any one of the three conditions is enough; for example, a REFUNDED status with no
    // cancellationDate still counts as cancelled.
    fun isCancelled() = cancellationDate.isNotNull() || status == BookingStatus.STATUS_CANCELLED || status == BookingStatus.STATUS_REFUNDED
    fun isInvoiceCreated(): Boolean = invoiceUrl.isNotEmptyKosmo()
    // Compares totalPrice, not the display-currency amount, exactly against 0.0.
    fun isFreeTour(): Boolean = totalPrice == 0.0
    fun isActivity(): Boolean = bookingType == CoreBookingTypeNumber.ACTIVITY
    // Sums peopleCount over peopleData, so an empty list gives 0.
    fun getTotalPeople(): Int = peopleData.sumOf { it.peopleCount }
    // An explicit lang wins; otherwise bookingLangText is resolved through coreLanguageUtils.
    fun getLangOrDefault(): Languages = lang ?: coreLanguageUtils.getLanguageByLangTextOrDefault(bookingLangText)
}

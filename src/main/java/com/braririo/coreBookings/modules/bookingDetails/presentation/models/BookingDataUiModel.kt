/*
 * Immutable display state for the booking details screen, built by BookingDataUiMapper, which
 * holds preformatted text next to raw voucher and meeting point models.
 */
package com.braririo.coreBookings.modules.bookingDetails.presentation.models

import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingMeetingPointDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingVoucherDataType
import com.braririo.core_base.presentation.models.BaseUiModel
import com.braririo.kosmo.isNull
import com.braririo.old_core.modules.booking_activity_detail.data.model.BookingVoucherDataModel
import org.joda.time.LocalDateTime

data class BookingDataUiModel(
    val idHash: String,
    val idText: String,
    val title: String,
    val tourGrade: String?,
    val bookingDateText: String,
    val bookingHourText: String?,
    val cancellationDate: LocalDateTime?,
    val peopleText: String,
    val imgUrl: String,
    val hasQrOrBarcode: Boolean,
    val vouchers: List<BookingVoucherDataModel>?,
    val providerCode: String?,
    val email: String,
    val phone: String,
    val name: String,
    val meetingPoint: BookingMeetingPointDataModel?,
    val hasExternalVoucher: Boolean,
    val voucherType: BookingVoucherDataType
) : BaseUiModel() {

    /**
     * Computed on each read from cancellationDate, so it is true whenever a date is set, past or
     * future. Because it is declared in the body, it is left out of equals, hashCode and copy.
     */
    val isCancelled: Boolean
        get() = cancellationDate.isNull.not()

}

/*
 * Declares the navigation requests used by the bookings code without fixing how each screen is
 * opened. The destinations cover booking details, modification, cancellation, refunds, invoices,
 * help and voucher display. Most methods receive a BookingDataModel, so the whole booking travels
 * with the request. The modify and cancel steps take an Activity, while most of the others accept
 * any Context.
 */
package com.braririo.coreBookings.commons.presentation.navigators

import android.app.Activity
import android.content.Context
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingMeetingPointDataModel
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.coreBookings.modules.modifyBooking.presentation.models.ConfirmChangeModelUiModel
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber

interface BookingsNavigator {
    /**
     * The only method taking a CoreNavigatorRequestCode, and it requires an Activity rather than a
     * plain Context.
     */
    fun navigateToBraririoActivityDetailsWithResult(context: Activity, activityId: Int, requestCode: CoreNavigatorRequestCode)

    /**
     * Takes the booking's idHash and type rather than a BookingDataModel, along with the
     * provider's name and phone list.
     */
    fun navigateBookingChatActivity(
        context: Context,
        idHash: String,
        bookingType: CoreBookingTypeNumber,
        providerName: String,
        providerPhones: List<String>
    )

    fun navigateToDefaultWeb(context: Context, url: String, title: String)

    /**
     * Opens details from the two hashes alone, unlike the later methods, which receive a full
     * BookingDataModel.
     */
    fun navigateToBookingDetails(context: Context, idHash: String, pinHash: String)

    fun navigateToBookingData(context: Context, booking: BookingDataModel)

    fun navigateToBookingAdditionalInformation(context: Context, booking: BookingDataModel)

    fun navigateToMeetingPoint(context: Context, meetingPoint: BookingMeetingPointDataModel)

    fun navigateToModifyOrCancelIntro(activity: Activity, booking: BookingDataModel)

    fun navigateToModifyBooking(activity: Activity, booking: BookingDataModel)

    fun navigateToNotModifiableBooking(activity: Activity, booking: BookingDataModel)

    fun navigateToConfirmChanges(activity: Activity, booking: BookingDataModel, confirmChanges: List<ConfirmChangeModelUiModel>)

    fun navigateToCancelReasons(activity: Activity, booking: BookingDataModel)

    /**
     * Passes the cancellation as a BookingCancelReceiveRefundDomainModel.Builder rather than a
     * built model, so the destination receives it still open for more values;
     * navigateToWalletRefund does the same.
     */
    fun navigateToCancelReceiveRefund(activity: Activity, booking: BookingDataModel, cancel: BookingCancelReceiveRefundDomainModel.Builder)

    fun navigateToWalletRefund(activity: Activity, booking: BookingDataModel, cancel: BookingCancelReceiveRefundDomainModel.Builder)

    fun navigateToRequestInvoice(context: Context, booking: BookingDataModel)

    fun navigateToNeedHelp(context: Context, booking: BookingDataModel)

    fun navigateToBookingFaqs(context: Context, booking: BookingDataModel)
    fun navigateToVoucherQrBarcode(context: Context, booking: BookingDataModel)
}

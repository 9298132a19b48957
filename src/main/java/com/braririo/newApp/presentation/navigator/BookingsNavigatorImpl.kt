package com.braririo.newApp.presentation.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity
import com.braririo.app.presentation.activities.DefaultWebViewActivity
import com.braririo.bookings.modules.additionalInformation.presentation.activities.BookingAdditionalInformationActivity
import com.braririo.bookings.modules.bookingData.presentation.activities.BookingDataActivity
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity
import com.braririo.bookings.modules.cancelBookingReasonsOptions.presentation.activities.CancelBookingReasonsOptionsActivity
import com.braririo.bookings.modules.cancelReceiveRefund.presentation.activities.BookingCancelReceiveRefundActivity
import com.braririo.bookings.modules.cancelWalletRefund.presentation.activities.BookingWalletRefundActivity
import com.braririo.bookings.modules.faqs.presentation.activities.BookingActivityFaqsActivity
import com.braririo.bookings.modules.modifyOrCancel.presentation.activities.BookingModifyOrCancelIntroActivity
import com.braririo.bookings.modules.needHelp.presentation.BookingNeedHelpActivity
import com.braririo.bookings.modules.requestInvoce.presentation.activities.BookingRequestInvoiceActivity
import com.braririo.coreBookings.commons.presentation.navigators.BookingsNavigator
import com.braririo.coreBookings.modules.additionalInformation.presentation.activities.CoreBookingAdditionalInformationActivity
import com.braririo.coreBookings.modules.bookingData.presentation.activities.CoreBookingDataActivity
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingMeetingPointDataModel
import com.braririo.coreBookings.modules.bookingDetails.presentation.activities.CoreBookingDetailsActivity
import com.braririo.coreBookings.modules.cancelReceiveRefund.domain.models.BookingCancelReceiveRefundDomainModel
import com.braririo.coreBookings.modules.faqs.presentation.activities.CoreBookingActivityFaqsActivity
import com.braririo.coreBookings.modules.modifyOrCancel.presentation.activities.CoreBookingModifyOrCancelIntroActivity
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.modules.bookings.booking_chat.presentation.BookingChatActivity
import com.braririo.modules.bookings.bookings_activity_details.presentation.VoucherQrBarcodeActivity
import com.braririo.newModules.maps.presentation.activities.MapMeetingPointActivity
import com.braririo.old_core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.old_core.modules.bookings.provider_messages.data.models.CoreBookingTypeNumber

/** Opens the screens of my bookings. */
class BookingsNavigatorImpl : BookingsNavigator {

    override fun navigateToBookingDetails(context: Context, idHash: String, pinHash: String) {
        context.startActivity(
            Intent(context, BookingDetailsActivity::class.java)
                .putExtra(CoreBookingDetailsActivity.KEY_BOOKING_ID, idHash)
                .putExtra(CoreBookingDetailsActivity.KEY_BOOKING_PIN, pinHash)
        )
    }

    override fun navigateToBookingData(context: Context, booking: BookingDataModel) {
        context.startActivity(Intent(context, BookingDataActivity::class.java).putExtra(CoreBookingDataActivity.KEY_BOOKING, booking))
    }

    override fun navigateToBookingAdditionalInformation(context: Context, booking: BookingDataModel) {
        context.startActivity(
            Intent(context, BookingAdditionalInformationActivity::class.java).putExtra(CoreBookingAdditionalInformationActivity.KEY_BOOKING, booking)
        )
    }

    override fun navigateToMeetingPoint(context: Context, meetingPoint: BookingMeetingPointDataModel) {
        context.startActivity(MapMeetingPointActivity.getCallingIntent(context, meetingPoint))
    }

    override fun navigateToRequestInvoice(context: Context, booking: BookingDataModel) {
        context.startActivity(Intent(context, BookingRequestInvoiceActivity::class.java).putExtra(CoreBookingDataActivity.KEY_BOOKING, booking))
    }

    override fun navigateToNeedHelp(context: Context, booking: BookingDataModel) {
        context.startActivity(Intent(context, BookingNeedHelpActivity::class.java).putExtra(CoreBookingActivityFaqsActivity.KEY_BOOKING_DATA, booking))
    }

    override fun navigateToBookingFaqs(context: Context, booking: BookingDataModel) {
        context.startActivity(CoreBookingActivityFaqsActivity.getCallingIntent<BookingActivityFaqsActivity, _, _>(context, booking))
    }

    override fun navigateToModifyOrCancelIntro(activity: Activity, booking: BookingDataModel) =
        activity.startCancelStep(BookingModifyOrCancelIntroActivity::class.java, booking, null)

    override fun navigateToCancelReasons(activity: Activity, booking: BookingDataModel) =
        activity.startCancelStep(CancelBookingReasonsOptionsActivity::class.java, booking, null)

    override fun navigateToCancelReceiveRefund(activity: Activity, booking: BookingDataModel, cancel: BookingCancelReceiveRefundDomainModel.Builder) =
        activity.startCancelStep(BookingCancelReceiveRefundActivity::class.java, booking, cancel)

    override fun navigateToWalletRefund(activity: Activity, booking: BookingDataModel, cancel: BookingCancelReceiveRefundDomainModel.Builder) =
        activity.startCancelStep(BookingWalletRefundActivity::class.java, booking, cancel)

    /** The steps of modifying or cancelling a booking each answer the screen before with their result. */
    private fun Activity.startCancelStep(screen: Class<out Activity>, booking: BookingDataModel, cancel: BookingCancelReceiveRefundDomainModel.Builder?) =
        startActivityForResult(
            Intent(this, screen).putExtra(CoreBookingModifyOrCancelIntroActivity.KEY_BOOKING_DATA, booking)
                .putExtra(CoreBookingModifyOrCancelIntroActivity.KEY_CANCEL, cancel),
            CoreNavigatorRequestCode.BOOKING_DETAILS.value
        )

    override fun navigateToVoucherQrBarcode(context: Context, booking: BookingDataModel) {
        context.startActivity(Intent(context, VoucherQrBarcodeActivity::class.java).putExtra(VoucherQrBarcodeActivity.KEY_BOOKING, booking))
    }

    override fun navigateToDefaultWeb(context: Context, url: String, title: String) {
        context.startActivity(Intent(context, DefaultWebViewActivity::class.java).apply {
            putExtra(DefaultWebViewActivity.KEY_URL, url)
            putExtra(CoreDefaultWebViewActivity.KEY_TITLE, title)
        })
    }

    @Suppress("DEPRECATION")
    override fun navigateToBraririoActivityDetailsWithResult(context: Activity, activityId: Int, requestCode: CoreNavigatorRequestCode) =
        context.startActivityForResult(ActivityDetailsActivity.getCallingIntent(context, activityId), requestCode.value)

    override fun navigateBookingChatActivity(
        context: Context,
        idHash: String,
        bookingType: CoreBookingTypeNumber,
        providerName: String,
        providerPhones: List<String>
    ) = context.startActivity(BookingChatActivity.getCallingIntent(context, idHash, bookingType, providerName, ArrayList(providerPhones)))
}

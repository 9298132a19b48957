/*
 * Shows one booked activity by loading it from the bookings API when the screen is created and
 * writing its fields into plain views looked up by id. onCreate reads the id and pin extras and
 * fetches and maps the booking through objects pulled from the Hilt singleton component. It then
 * either reveals the error view or hands the model to showBooking. Subclasses must supply
 * applicationId.
 */
package com.braririo.core.modules.booking_activity_detail.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.braririo.coreBookings.R
import com.braririo.coreBookings.modules.bookingDetails.data.api.CoreBookingsApiApp
import com.braririo.coreBookings.modules.bookingDetails.data.api.mappers.BookingDataResponseMapper
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingDataModel
import com.braririo.coreBookings.modules.bookingDetails.data.models.BookingStatus
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.date.formatDateText
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.core_base.presentation.activities.ParentAbsActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/**
 * One booked activity, asked of the bookings API by the numeric id and pin of the Int extras
 * "bookingId" and "bookingPin": its name, date and time, people, total price and status.
 */
abstract class CoreAbsBookingActivityDetailActivity : ParentAbsActivity() {

    abstract val applicationId: String

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BookingActivityDetailEntryPoint {
        fun getBookingsApi(): CoreBookingsApiApp
        fun getBookingDataResponseMapper(): BookingDataResponseMapper
        fun getCurrencyManager(): CurrencyManager
    }

    /**
     * Resolved on first use, which happens inside onCreate's coroutine or showBooking, after the
     * application context is available; all three getters then share this one accessor.
     */
    private val entryPoint by lazy { EntryPointAccessors.fromApplication(this, BookingActivityDetailEntryPoint::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_activity_detail)
        title = getString(R.string.booking_details)
        // A missing extra reads as 0, so the request still goes out with "0" instead of failing
        // here; the values are sent as decimal strings, e.g. 12345 becomes "12345".
        val id = intent.getIntExtra(KEY_BOOKING_ID, 0).toString()
        val pin = intent.getIntExtra(KEY_BOOKING_PIN, 0).toString()
        lifecycleScope.launch {
            // A thrown exception, a non-successful response and an empty body all collapse to
            // null, so the screen only tells loaded from not loaded.
            val booking = runCatching {
                val response = entryPoint.getBookingsApi().getBookingData(id, pin)
                // The body is used only when isSuccessful is true; for example, a 404 with a body
                // still yields null.
                response.body()?.takeIf { response.isSuccessful }?.let { entryPoint.getBookingDataResponseMapper().mapFromResponse(it) }
            }.getOrNull()
            // On null only the error view becomes visible and no booking field is filled.
            if (booking == null) findViewById<View>(R.id.tvBookingError).visibility = View.VISIBLE else showBooking(booking)
        }
    }

    private fun showBooking(booking: BookingDataModel) {
        findViewById<TextView>(R.id.tvBookingTitle).text = booking.title
        // The date is rendered with the DD_MMM_YYYY_FORMAT pattern, and a null hourText becomes
        // empty text instead of "null".
        findViewById<TextView>(R.id.tvDate).text = booking.bookingDate.formatDateText(CoreDateUtils.DD_MMM_YYYY_FORMAT)
        findViewById<TextView>(R.id.tvHour).text = booking.hourText.orEmpty()
        // The number is prefixed to the plural word chosen from that same number, so in English 1
        // takes the "one" form and 3 the "other" form.
        findViewById<TextView>(R.id.tvPeople).text = "${booking.people} ${resources.getQuantityString(R.plurals.people_lower, booking.people)}"
        // The price goes through CurrencyManager with the booking's own currency, not a
        // screen-wide one.
        findViewById<TextView>(R.id.tvTotalPrice).text = entryPoint.getCurrencyManager().formatPrice(booking.totalPrice, booking.currency)
        findViewById<TextView>(R.id.tvBookingStatus).run {
            // Cancellation is tested first, so a cancelled booking never gets the confirmed label;
            // a status in neither group hides the label entirely.
            when {
                booking.isCancelled() -> setText(R.string.bookings_status_cancelled)
                booking.status in CONFIRMED -> setText(R.string.CONFIRMED)
                else -> visibility = View.GONE
            }
        }
    }

    private companion object {
        const val KEY_BOOKING_ID = "bookingId"
        const val KEY_BOOKING_PIN = "bookingPin"
        /**
         * Statuses labelled as confirmed: fully paid, confirmed, and both review states.
         */
        val CONFIRMED = setOf(
            BookingStatus.STATUS_TOTALLY_PAID, BookingStatus.STATUS_CONFIRMED,
            BookingStatus.STATUS_REVIEW_REQUESTED, BookingStatus.STATUS_REVIEW_APPROVED
        )
    }
}

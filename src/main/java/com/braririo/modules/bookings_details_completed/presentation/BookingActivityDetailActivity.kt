/*
 * Subclasses the core booking detail activity to report this app's package id, and builds the
 * intent that opens it with an activity id and a pin.
 */
package com.braririo.modules.bookings_details_completed.presentation

import android.content.Context
import android.content.Intent

import com.braririo.core.modules.booking_activity_detail.presentation.CoreAbsBookingActivityDetailActivity

class BookingActivityDetailActivity : CoreAbsBookingActivityDetailActivity() {

    override val applicationId: String
        get() = "com.braririo.budapest"

    companion object {
        private const val KEY_BOOKING_ACTIVITY_ID = "bookingId"
        private const val KEY_BOOKING_ACTIVITY_PIN = "bookingPin"

        /**
         * Both values go in as Int extras under the two private keys, so whatever reads them must
         * ask for Int values under those same keys.
         */
        fun getCallingIntent(context: Context, activityId: Int, pin: Int) =
            Intent(context, BookingActivityDetailActivity::class.java).apply {
                putExtra(KEY_BOOKING_ACTIVITY_ID, activityId)
                putExtra(KEY_BOOKING_ACTIVITY_PIN, pin)
            }
    }

}

/*
 * Runs the transfer details screen under Robolectric against a stub API server that the whole
 * class shares. Each test opens the activity directly with a booking id and pin instead of
 * navigating to it. It then polls with waitFor until the asynchronous load has filled a view, and
 * asserts on the views' text. The server rule starts once for the class, and WorkManager is reset
 * after each test.
 */
package com.braririo.coreBookings

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.booking_transfer_detail.presentation.BookingTransferDetailsActivity
import com.braririo.stubs.server.StubApiServer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A booked transfer on the older screen, by its id and pin. */
@RunWith(RobolectricTestRunner::class)
class BookingTransferDetailsTest {

    /**
     * Clears WorkManager after each test so that work enqueued by one screen does not carry into
     * the next.
     */
    @After
    fun tearDown() = resetWorkManager()

    /**
     * Builds the intent that the activity itself provides, then drives the activity through
     * create, start and resume with setup(), so the screen is visible and its load has begun when
     * this returns.
     */
    private fun open(id: String, pin: String): BookingTransferDetailsActivity {
        val intent = BookingTransferDetailsActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), id, pin)
        return Robolectric.buildActivity(BookingTransferDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Reads a TextView's text as a String; findViewById returns null for an id missing from the
     * layout, and the call then fails.
     */
    private fun BookingTransferDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheBookedTransfer() {
        val screen = open("bk1003", "pin1003")
        // The load is asynchronous, so the name is polled before any field is checked; an empty
        // name means nothing has arrived yet.
        waitFor("the transfer") { screen.text(R.id.tvBookingTransferName).isNotEmpty() }
        assertEquals("Ada Lovelace", screen.text(R.id.tvBookingTransferName))
        // The expected date is six days from today, formatted as "dd MMM yyyy" and followed by the
        // time, so the assertion holds whatever day the test runs.
        assertEquals("${LocalDate.now().plusDays(6).toString("dd MMM yyyy")} 08:15", screen.text(R.id.tvBookingTransferDate))
        assertEquals("Budapest Airport → City centre", screen.text(R.id.tvBookingTransferRoute))
        assertEquals("People: 2", screen.text(R.id.tvBookingTransferPeople))
        assertEquals("Minivan", screen.text(R.id.tvBookingTransferVehicle))
        assertEquals("Budapest Walks, +36 1 234 5678", screen.text(R.id.tvBookingTransferProvider))
        assertEquals("€60", screen.text(R.id.tvBookingTransferPrice))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvBookingTransferError).visibility)
    }

    @Test
    fun anUnknownBookingShowsTheError() {
        // This uses the same id with a different pin, and expects the error to become visible
        // while the name stays empty.
        val screen = open("bk1003", "wrong-pin")
        waitFor("the error") { screen.findViewById<View>(R.id.tvBookingTransferError).visibility == View.VISIBLE }
        assertEquals("", screen.text(R.id.tvBookingTransferName))
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}

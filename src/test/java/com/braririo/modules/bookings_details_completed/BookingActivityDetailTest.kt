/*
 * Opens the completed-booking screen straight from its calling intent with an id and a pin,
 * against a class-wide StubApiServer. For a pair the stub knows, it waits for the asynchronous
 * load and checks the date, hour, people, price and status texts. For a wrong pin it waits for the
 * error view instead.
 */
package com.braririo.modules.bookings_details_completed

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.date.formatDateText
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity
import com.braririo.stubs.server.StubApiServer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A past activity booking by its numeric id and pin (the older completed-booking screen). */
@RunWith(RobolectricTestRunner::class)
class BookingActivityDetailTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() = resetWorkManager()

    private fun open(id: Int, pin: Int) = Robolectric.buildActivity(
        BookingActivityDetailActivity::class.java,
        BookingActivityDetailActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), id, pin)
    ).setup().get()

    private fun BookingActivityDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheBookingOfItsIdAndPin() {
        val screen = open(1005, 94172)
        waitFor("the booking") { screen.text(R.id.tvBookingTitle) == "Parliament guided tour" }
        // The stub's booking lies two days before today, so the expected text is computed with the
        // app's own formatter rather than written out.
        assertEquals(LocalDate.now().minusDays(2).formatDateText(CoreDateUtils.DD_MMM_YYYY_FORMAT), screen.text(R.id.tvDate))
        assertEquals("11:00", screen.text(R.id.tvHour))
        assertEquals("2 people", screen.text(R.id.tvPeople))
        assertEquals("€70", screen.text(R.id.tvTotalPrice))
        assertEquals("Cancelled", screen.text(R.id.tvBookingStatus))
    }

    @Test
    fun aWrongPinShowsThatTheBookingCouldNotBeLoaded() {
        val screen = open(1005, 58213)
        waitFor("the error") { screen.findViewById<View>(R.id.tvBookingError).visibility == View.VISIBLE }
        // On a failed load the title is never filled, which shows that no other booking was
        // displayed in its place.
        assertEquals("", screen.text(R.id.tvBookingTitle))
    }
}

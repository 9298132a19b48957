package com.braririo.coreBookings

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.bookings.modules.additionalInformation.presentation.activities.BookingAdditionalInformationActivity
import com.braririo.bookings.modules.bookingData.presentation.activities.BookingDataActivity
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 33-36: a booking's details from my bookings, its data, its additional information, adding it to the calendar. */
@RunWith(RobolectricTestRunner::class)
class BookingDetailsTest {

    @After
    fun tearDown() = resetWorkManager()

    /** Clicks the row of my bookings titled [title] and opens the details screen it starts. */
    private fun openDetails(title: String): BookingDetailsActivity {
        signIn()
        val bookings = openBookings()
        val index = bookings.bookingTitles(3).indexOf(title)
        bookings.findViewById<RecyclerView>(R.id.recyclerBookings).getChildAt(index).performClick()
        val intent = shadowOf(bookings).nextStartedActivity
        assertEquals(BookingDetailsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
            .also { details -> waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text == title } }
    }

    private inline fun <reified T> BookingDetailsActivity.open(containerId: Int): T {
        findViewById<View>(containerId).performClick()
        waitFor("the next screen") { shadowOf(this).peekNextStartedActivity() != null }
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return intent.let { Robolectric.buildActivity(T::class.java as Class<android.app.Activity>, it).setup().get() as T }
    }

    @Test
    fun showsTheBookingsDetailsDataAndAdditionalInformation() {
        val details = openDetails("Danube evening cruise")
        assertEquals("A1002", details.findViewById<TextView>(R.id.tvBookingId).text.toString())
        assertEquals("3", details.findViewById<TextView>(R.id.tvPeople).text.toString())
        assertEquals("20:30", details.findViewById<TextView>(R.id.tvHour).text.toString())

        val data = details.open<BookingDataActivity>(R.id.containerBookingDetails)
        waitFor("the booking data") { data.findViewById<TextView>(R.id.tvBookingDataName).text == "Ada Lovelace" }
        assertEquals("+36 612345678", data.findViewById<TextView>(R.id.tvBookingDataPhone).text.toString())
        assertEquals("2 Adults + 1 Children", data.findViewById<TextView>(R.id.tvBookingDataPeople).text.toString())
        val prices = data.findViewById<RecyclerView>(R.id.recyclerPeoplePrices)
        waitFor("the people prices") { prices.childCount == 2 }

        val information = details.open<BookingAdditionalInformationActivity>(R.id.containerAdditionalInformation)
        waitFor("the additional information") {
            information.findViewById<TextView>(R.id.tvAdditionalInformation).text.toString() == "Bring comfortable shoes and water."
        }
    }

    @Test
    fun addsTheBookingToTheCalendarWithItsMeetingPoint() {
        val details = openDetails("Free tour of Budapest")
        details.findViewById<View>(R.id.containerAddToMyCalendar).performClick()
        waitFor("the calendar") { shadowOf(details).peekNextStartedActivity() != null }
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals("Free tour of Budapest", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Vörösmarty tér 1, 1051 Budapest", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        assertTrue(intent.getStringExtra(CalendarContract.Events.DESCRIPTION)!!.endsWith("/booking/bk1001/pin1001"))
    }

    @Test
    fun aCancelledBookingShowsItsCancellationAndNoManagement() {
        signIn()
        val intent = Intent().putExtra("bookingId", "bk1005").putExtra("bookingPin", "pin1005")
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
        waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text == "Parliament guided tour" }
        assertEquals(details.getString(R.string.bookings_status_cancelled), details.findViewById<TextView>(R.id.tvBookingStatus).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.containerBookingCancelled).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.containerManageBooking).visibility)
    }

    @Test
    fun anUnknownBookingShowsTheErrorDialog() {
        val intent = Intent().putExtra("bookingId", "bk1001").putExtra("bookingPin", "wrong-pin")
        Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
        waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDescriptionDialog) != null && ShadowDialog.getLatestDialog().isShowing }
    }

    companion object {
        lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer().also { it.start() }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}

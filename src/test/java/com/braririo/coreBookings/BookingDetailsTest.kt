/*
 * Tests the booking details screens against a StubApiServer shared by the class. The tests cover
 * booking data and additional information, adding to the calendar, vouchers with their codes and
 * PDF, sending a PDF, related activities, a cancelled booking and an unknown one. openDetails
 * reaches the screen through my bookings by row title, and openById builds it straight from id and
 * pin extras. The open extension clicks a container and builds whatever activity that started,
 * because Robolectric only records started intents. nextStarted waits for and takes the next
 * started intent, and voucherPdf reads the file a download wrote. tearDown resets WorkManager and
 * clears FileProvider's cached roots.
 */
package com.braririo.coreBookings

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity
import com.braririo.bookings.modules.additionalInformation.presentation.activities.BookingAdditionalInformationActivity
import com.braririo.bookings.modules.bookingData.presentation.activities.BookingDataActivity
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity
import com.braririo.modules.bookings.bookings_activity_details.presentation.VoucherQrBarcodeActivity
import com.braririo.stubs.server.StubApiServer
import com.google.gson.JsonParser
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A booking's details from my bookings, its data, its additional information, its vouchers and their PDF, adding it to the calendar. */
@RunWith(RobolectricTestRunner::class)
class BookingDetailsTest {

    @After
    fun tearDown() {
        resetWorkManager()
        // FileProvider keeps its roots for the process; each test has other files' directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Clicks the row of my bookings titled [title] and opens the details screen it starts. */
    private fun openDetails(title: String): BookingDetailsActivity {
        signIn()
        val bookings = openBookings()
        // indexOf gives -1 for a title not among the three rows; getChildAt(-1) then returns null
        // and the click throws.
        val index = bookings.bookingTitles(3).indexOf(title)
        bookings.findViewById<RecyclerView>(R.id.recyclerBookings).getChildAt(index).performClick()
        // The row's click only records an intent, so the details screen is built from that intent
        // here.
        val intent = shadowOf(bookings).nextStartedActivity
        assertEquals(BookingDetailsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
            .also { details -> waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text == title } }
    }

    /**
     * reified T lets the started intent's class be checked against T and the activity be built;
     * the unchecked cast to Class<Activity> is needed because T has no Activity bound.
     */
    private inline fun <reified T> BookingDetailsActivity.open(containerId: Int): T {
        findViewById<View>(containerId).performClick()
        // Peeking first waits without consuming, so the intent is still queued for
        // nextStartedActivity.
        waitFor("the next screen") { shadowOf(this).peekNextStartedActivity() != null }
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return intent.let { Robolectric.buildActivity(T::class.java as Class<android.app.Activity>, it).setup().get() as T }
    }

    @Test
    fun showsTheBookingsDetailsDataAndAdditionalInformation() {
        val details = openDetails("Danube evening cruise")
        // A1002, 3 people and 20:30 come from the stub's record for the cruise.
        assertEquals("A1002", details.findViewById<TextView>(R.id.tvBookingId).text.toString())
        assertEquals("3", details.findViewById<TextView>(R.id.tvPeople).text.toString())
        assertEquals("20:30", details.findViewById<TextView>(R.id.tvHour).text.toString())

        val data = details.open<BookingDataActivity>(R.id.containerBookingDetails)
        waitFor("the booking data") { data.findViewById<TextView>(R.id.tvBookingDataName).text == "Ada Lovelace" }
        assertEquals("+36 612345678", data.findViewById<TextView>(R.id.tvBookingDataPhone).text.toString())
        assertEquals("2 Adults + 1 Children", data.findViewById<TextView>(R.id.tvBookingDataPeople).text.toString())
        val prices = data.findViewById<RecyclerView>(R.id.recyclerPeoplePrices)
        // childCount counts laid-out rows, so this waits for both price rows to be drawn, not only
        // loaded.
        waitFor("the people prices") { prices.childCount == 2 }

        // open takes each started intent off the queue, so this second call sees only the intent
        // for additional information.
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
        // The calendar intent is ACTION_INSERT with CalendarContract event extras; its description
        // is expected to end with the booking's id and pin path.
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals("Free tour of Budapest", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Vörösmarty tér 1, 1051 Budapest", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        assertTrue(intent.getStringExtra(CalendarContract.Events.DESCRIPTION)!!.endsWith("/booking/bk1001/pin1001"))
    }

    @Test
    fun showsTheVouchersCodesAndOpensTheirPdf() {
        val details = openDetails("Free tour of Budapest")
        val vouchers = details.open<VoucherQrBarcodeActivity>(R.id.btnSeeVoucher)
        waitFor("the first voucher") { vouchers.findViewById<TextView>(R.id.tvTicketRefNumber)?.text == "T1001-1" }
        assertEquals("Ada Lovelace", vouchers.findViewById<TextView>(R.id.tvPassengerName).text.toString())
        assertNotNull(vouchers.findViewById<ImageView>(R.id.imgVoucherCode).drawable)

        // The download writes voucher_1001.pdf and opens it through the app's FileProvider
        // authority as a content Uri of type application/pdf.
        details.findViewById<View>(R.id.btnDownloadPdf).performClick()
        val view = nextStarted(details)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("content://com.braririo.budapest.provider/files/voucher_1001.pdf", view.data.toString())
        // The file must start as a PDF and also hold the second ticket's line, so both travellers'
        // tickets are expected in one file.
        assertTrue(voucherPdf(details, "1001").let { it.startsWith("%PDF") && it.contains("T1001-2 Charles Babbage") })
    }

    @Test
    fun aVoucherShowsOnlyItsOwnBookingsOtherReferences() {
        // The transfer's voucher gets the free tour's first ticket number; each has its own other reference.
        fun voucher(id: String) = server.state.bookings.first { it["idHash"].asString == id }["voucherData"].asJsonArray[0].asJsonObject
        // Builds a one-item JSON array holding a text reference with its label and value.
        fun reference(text: String, value: String) = JsonParser.parseString("""[{"type": "text", "text": "$text", "valueText": "$value"}]""")
        voucher("bk1003").addProperty("ticketRefNumber", "T1001-1")
        voucher("bk1003").add("otherReferences", reference("Flight", "W6 2301"))
        voucher("bk1001").add("otherReferences", reference("Meeting code", "M7"))
        // The finally block restores bk1003's ticket number and removes both otherReferences, so
        // later tests see the stub as before.
        try {
            signIn()
            // The transfer is opened first so that its voucher, now sharing ticket number T1001-1,
            // is loaded before the tour's; the tour's screen must still show only its own
            // reference.
            openById("bk1003", "Airport transfer")
            val vouchers = openById("bk1001", "Free tour of Budapest").open<VoucherQrBarcodeActivity>(R.id.btnSeeVoucher)
            waitFor("the first voucher") { vouchers.findViewById<TextView>(R.id.tvTicketRefNumber)?.text == "T1001-1" }
            assertEquals("Meeting code: M7", vouchers.findViewById<TextView>(R.id.tvOtherReferences).text.toString())
        } finally {
            voucher("bk1003").addProperty("ticketRefNumber", "T1003-1")
            listOf("bk1001", "bk1003").forEach { voucher(it).remove("otherReferences") }
        }
    }

    @Test
    fun sendsTheVoucherPdfOfABookingWithoutCodesAndFailsWithoutOne() {
        signIn()
        val details = openById("bk1003", "Airport transfer")
        // The transfer's voucher has no codes, and the download and send container is still
        // expected to be visible.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.containerDownloadAndSendPdf).visibility)
        details.findViewById<View>(R.id.containerSendPdf).performClick()
        // The send click starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent, with
        // the PDF Uri as EXTRA_STREAM.
        val send = nextStarted(details).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("/voucher_1003.pdf"))
        assertTrue(voucherPdf(details, "1003").contains("T1003-1"))

        // The unpaid cruise is opened to check that its download shows the error dialog and starts
        // nothing.
        val unpaid = openById("bk1002", "Danube evening cruise")
        unpaid.findViewById<View>(R.id.containerDownloadPdf).performClick()
        waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDescriptionDialog) != null }
        assertNull(shadowOf(unpaid).peekNextStartedActivity())
    }

    private fun openById(id: String, title: String): BookingDetailsActivity {
        // The pin is made from the id by swapping the bk prefix for pin, which matches the pairs
        // used in these tests, such as bk1003 and pin1003.
        val intent = Intent().putExtra("bookingId", id).putExtra("bookingPin", id.replace("bk", "pin"))
        return Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
            .also { details -> waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text == title } }
    }

    private fun nextStarted(activity: BookingDetailsActivity): Intent {
        waitFor("the next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun voucherPdf(activity: BookingDetailsActivity, id: String) =
        File(activity.getExternalFilesDir(""), "voucher_$id.pdf").readText(Charsets.ISO_8859_1)

    /** The booked activity's related ones (same city, a category in common) open their details. */
    @Test
    fun listsActivitiesRelatedToTheBookedOneThatOpenTheirDetails() {
        val details = openDetails("Free tour of Budapest")
        val related = details.findViewById<RecyclerView>(R.id.recyclerAlsoBeInterested)
        waitFor("the related activities") { related.adapter?.itemCount == 1 }
        // The list is measured and laid out by hand, 1080 px wide and tall enough, so its row
        // exists as a child before getChildAt(0).
        related.measure(0, 0); related.layout(0, 0, 1080, 10_000)
        val row = related.getChildAt(0)
        assertEquals("Parliament guided tour", row.findViewById<TextView>(R.id.tvName).text.toString())
        // The row ignores taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        val intent = nextStarted(details)
        assertEquals(ActivityDetailsActivity::class.java.name, intent.component?.className)
        // The intent must carry 105 under KEY_ACTIVITY_ID; -1 comes back only if the extra is
        // missing.
        assertEquals(105, intent.getIntExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, -1))
    }

    @Test
    fun aCancelledBookingShowsItsCancellationAndNoManagement() {
        signIn()
        val intent = Intent().putExtra("bookingId", "bk1005").putExtra("bookingPin", "pin1005")
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
        waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text == "Parliament guided tour" }
        // A cancelled booking shows the cancelled status text and block and hides the manage
        // booking entry.
        assertEquals(details.getString(R.string.bookings_status_cancelled), details.findViewById<TextView>(R.id.tvBookingStatus).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.containerBookingCancelled).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.containerManageBooking).visibility)
    }

    @Test
    fun anUnknownBookingShowsTheErrorDialog() {
        // The id exists but the pin is wrong, so the booking cannot be loaded and the screen must
        // show its error dialog.
        val intent = Intent().putExtra("bookingId", "bk1001").putExtra("bookingPin", "wrong-pin")
        Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
        // Both the description view and isShowing are required, so a dialog that is built but not
        // yet shown does not end the wait.
        waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDescriptionDialog) != null && ShadowDialog.getLatestDialog().isShowing }
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}

/*
 * Tests removing bookings from my bookings against a StubApiServer shared by the class. Of the
 * three listed bookings only the unpaid cruise bk1002 shows a delete icon, and deleting it takes
 * it off the list and off the server's answer when the list is opened again. A booking that turns
 * paid after the list loaded keeps its row, and the delete gives an error toast. tearDown clears
 * removedFromList on every booking and sets bk1002 back to status "0", so each test starts from
 * three listed bookings.
 */
package com.braririo.coreBookings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** An unpaid booking taken off my bookings; the others offer no removal. */
@RunWith(RobolectricTestRunner::class)
class BookingDeleteTest {

    /**
     * Returns the shared stub record with that idHash, so changes made to it last until tearDown
     * undoes them.
     */
    private fun booking(id: String) = server.state.bookings.first { it["idHash"].asString == id }

    @After
    fun tearDown() {
        server.state.bookings.forEach { it.remove("removedFromList") }
        booking("bk1002").addProperty("status", "0")
        resetWorkManager()
    }

    @Test
    fun removesAnUnpaidBookingFromTheList() {
        signIn()
        val bookings = openBookings()
        assertEquals(listOf("Free tour of Budapest", "Budapest Airport - City centre", "Danube evening cruise"), bookings.bookingTitles(3))
        val list = bookings.findViewById<RecyclerView>(R.id.recyclerBookings)
        // Only the unpaid cruise can be removed.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), (0..2).map { list.getChildAt(it).findViewById<View>(R.id.imgDelete).visibility })

        // Index 2 is the cruise, third in the order asserted above.
        list.getChildAt(2).findViewById<View>(R.id.imgDelete).performClick()
        assertEquals(listOf("Free tour of Budapest", "Budapest Airport - City centre"), bookings.bookingTitles(2))
        // The stub marks the record with removedFromList instead of deleting it, which tearDown
        // then clears.
        assertTrue(booking("bk1002")["removedFromList"].asBoolean)

        // Opened again, the list comes from the server without it.
        assertEquals(listOf("Free tour of Budapest", "Budapest Airport - City centre"), openBookings().bookingTitles(2))
    }

    @Test
    fun aBookingPaidInTheMeantimeStaysInTheList() {
        signIn()
        val bookings = openBookings()
        bookings.bookingTitles(3)
        // Paid on the site after the list was loaded: the server no longer removes it.
        booking("bk1002").addProperty("status", "2")
        // The row loaded while the booking was unpaid still shows its delete icon, so the click
        // reaches the server, which now refuses.
        bookings.findViewById<RecyclerView>(R.id.recyclerBookings).getChildAt(2).findViewById<View>(R.id.imgDelete).performClick()
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == bookings.getString(R.string.bookings_delete_error) }
        // The record gets no removedFromList and the list keeps all three rows.
        assertNull(booking("bk1002")["removedFromList"])
        assertEquals(listOf("Free tour of Budapest", "Budapest Airport - City centre", "Danube evening cruise"), bookings.bookingTitles(3))
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}

package com.braririo.coreBookings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 42: an unpaid booking taken off my bookings; the others offer no removal. */
@RunWith(RobolectricTestRunner::class)
class BookingDeleteTest {

    @After
    fun tearDown() {
        server.state.bookings.forEach { it.remove("removedFromList") }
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

        list.getChildAt(2).findViewById<View>(R.id.imgDelete).performClick()
        assertEquals(listOf("Free tour of Budapest", "Budapest Airport - City centre"), bookings.bookingTitles(2))
        assertTrue(server.state.bookings.first { it["idHash"].asString == "bk1002" }["removedFromList"].asBoolean)

        // Opened again, the list comes from the server without it.
        assertEquals(listOf("Free tour of Budapest", "Budapest Airport - City centre"), openBookings().bookingTitles(2))
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}

/*
 * Drives the bookings list through the profile tab with helpers from the same package. signIn logs
 * in through the login screen, and openBookings or openBookingsScreen clicks the my-bookings
 * button and builds the activity it started. bookingTitles waits until the list shows a given
 * number of rows and reads their titles. All tests share one stub server for the class, so the
 * last test removes the seeded bookings and puts them back in finally, keeping the data the same
 * for the other tests.
 */
package com.braririo.coreBookings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.stubs.server.StubApiServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My bookings in the city, upcoming and past, from the profile tab. */
@RunWith(RobolectricTestRunner::class)
class BookingsTest {

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun listsTheUsersUpcomingAndPastBookingsOfTheCity() {
        // The session must exist first, because the helpers wait for the bookings button on the
        // profile.
        signIn()
        val bookings = openBookings()
        // The city's coming ones (activities and the transfer) by date; the Vienna booking is not here.
        assertEquals(listOf("Free tour of Budapest", "Budapest Airport - City centre", "Danube evening cruise"), bookings.bookingTitles(3))

        // Tab index 1 is the past tab; selecting it replaces the list's rows, which bookingTitles
        // then waits for.
        bookings.findViewById<TabLayout>(R.id.tabsBookings).getTabAt(1)!!.select()
        assertEquals(listOf("Szechenyi thermal bath ticket", "Parliament guided tour"), bookings.bookingTitles(2))
        val list = bookings.findViewById<RecyclerView>(R.id.recyclerBookings)
        // Reads the cancelled marker of the two visible past rows; only the second one is expected
        // to show it.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.containerBookingCancelled).visibility })
    }

    @Test
    fun thePastTabAndItsBookingsStayWhenTheScreenIsMadeAgain() {
        signIn()
        // Keeps the controller rather than just the activity, so the same screen can be recreated
        // below.
        val controller = openBookingsScreen()
        controller.get().bookingTitles(3)
        controller.get().findViewById<TabLayout>(R.id.tabsBookings).getTabAt(1)!!.select()
        controller.get().bookingTitles(2)

        // recreate() destroys and rebuilds the activity as a configuration change would; the
        // selected tab and its rows must survive that.
        val again = controller.recreate().get()
        assertEquals(1, again.findViewById<TabLayout>(R.id.tabsBookings).selectedTabPosition)
        assertEquals(listOf("Szechenyi thermal bath ticket", "Parliament guided tour"), again.bookingTitles(2))
    }

    @Test
    fun aRefusedSessionShowsTheErrorAndNoBookings() {
        signIn()
        // Refused once the profile has shown: the profile tab would sign a refused session out.
        val bookings = openBookings { server.state.tokens.clear() }
        val message = bookings.findViewById<TextView>(R.id.tvBookingsMessage)
        waitFor("the error") { message.visibility == View.VISIBLE && message.text == bookings.getString(R.string.bookings_error) }
        assertEquals(0, bookings.findViewById<RecyclerView>(R.id.recyclerBookings).adapter!!.itemCount)
    }

    @Test
    fun aUserWithoutBookingsSeesThatThereAreNone() {
        // Copies the seeded bookings before clearing them, since this list is shared with the
        // other tests of the class.
        val seeded = server.state.bookings.toList()
        server.state.bookings.clear()
        try {
            signIn()
            val bookings = openBookings()
            val message = bookings.findViewById<TextView>(R.id.tvBookingsMessage)
            waitFor("the empty list") { message.visibility == View.VISIBLE && message.text == bookings.getString(R.string.bookings_empty) }
        } finally {
            server.state.bookings.addAll(seeded)
        }
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}

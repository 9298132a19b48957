package com.braririo.coreBookings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.waitFor
import com.braririo.coreUser.click
import com.braririo.coreUser.openLogin
import com.braririo.coreUser.openProfile
import com.braririo.coreUser.type
import com.braririo.modules.bookings.presentation.BookingsActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Signs Ada in through the login screen of the profile tab. */
fun signIn() {
    val login = openLogin()
    login.type(R.id.edtEmail, "ada@example.com")
    login.type(R.id.edtPassword, "analytical")
    login.click(R.id.btnSignIn)
    waitFor("the login screen to close") { login.isFinishing }
}

/** The profile's "my bookings" button, and the bookings screen it opens; [beforeClick] runs once the button shows. */
fun openBookings(beforeClick: () -> Unit = {}): BookingsActivity = openBookingsScreen(beforeClick).get()

/** As [openBookings], with the screen's controller, which can make the screen again. */
fun openBookingsScreen(beforeClick: () -> Unit = {}): ActivityController<BookingsActivity> {
    val home = openProfile()
    waitFor("the my-bookings button") { home.findViewById<View>(R.id.btnMyBookings).visibility == View.VISIBLE }
    beforeClick()
    home.click(R.id.btnMyBookings)
    val intent = shadowOf(home).nextStartedActivity
    assertEquals(BookingsActivity::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(BookingsActivity::class.java, intent).setup()
}

/** The titles of the rows the bookings list shows, once it shows [count] of them. */
fun BookingsActivity.bookingTitles(count: Int): List<String> {
    val list = findViewById<RecyclerView>(R.id.recyclerBookings)
    waitFor("$count bookings") { list.adapter?.itemCount == count && list.childCount == count }
    return (0 until count).map { list.getChildAt(it).findViewById<TextView>(R.id.tvBookingActivityName).text.toString() }
}

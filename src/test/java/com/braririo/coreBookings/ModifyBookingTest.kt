/*
 * Tests the change-booking flow across five activities. Each activity is built from the intent the
 * previous one started, obtained with next(), and results are fed back with resultOf() in reverse
 * order so that every screen receives its child's result. Ada signs in, the details of a booking
 * are opened by id and pin, and the manage container leads to the modify-or-cancel intro;
 * confirmFreeTourAt17 walks from there to the confirmation screen. The class shares one stub
 * server, so the tests edit its JSON state directly, both to set up the seed and to check what was
 * saved, and they restore what they change.
 */
package com.braririo.coreBookings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.next
import com.braririo.app.resultOf
import com.braririo.app.waitFor
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity
import com.braririo.bookings.modules.modifyBooking.presentation.activities.ConfirmChangesActivity
import com.braririo.bookings.modules.modifyBooking.presentation.activities.ModifyBookingActivity
import com.braririo.bookings.modules.modifyOrCancel.presentation.activities.BookingModifyOrCancelIntroActivity
import com.braririo.bookings.modules.notModifiable.presentation.activities.NotModifiableBookingActivity
import com.braririo.coreUser.click
import com.braririo.stubs.server.StubApiServer
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Changing a booking's day and time from its details, and a booking that can't be changed. */
@RunWith(RobolectricTestRunner::class)
class ModifyBookingTest {

    /**
     * Clears WorkManager after each test so that enqueued work does not leak between tests.
     */
    @After
    fun tearDown() = resetWorkManager()

    /** Signs Ada in, opens the details of her booking [id] and its modify-or-cancel intro. */
    private fun openIntro(id: String, pin: String): Pair<BookingDetailsActivity, BookingModifyOrCancelIntroActivity> {
        signIn()
        // The details activity reads the booking from these two extras, so it is built from a bare
        // intent rather than through navigation.
        val intent = Intent().putExtra("bookingId", id).putExtra("bookingPin", pin)
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
        waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text.isNotEmpty() }
        details.click(R.id.containerManageBooking)
        // The intro is the activity that the click on the manage container starts, obtained
        // through next().
        return details to details.next()
    }



    /**
     * Looks up the stored booking by its idHash; first throws NoSuchElementException if no booking
     * has that id.
     */
    private fun booking(id: String) = server.state.bookings.first { it["idHash"].asString == id }

    @Test
    fun movesTheFreeTourToAnotherDayAndTime() {
        val (details, intro) = openIntro("bk1001", "pin1001")
        val dateBefore = details.findViewById<TextView>(R.id.tvDate).text.toString()
        val (modify, confirm) = confirmFreeTourAt17(intro)
        confirm.click(R.id.btnSaveChanges)

        // Results travel from the innermost screen outward, confirmation to modify to intro to
        // details, so the details screen shows the new values only after the whole chain has
        // finished.
        modify.resultOf(confirm)
        intro.resultOf(modify)
        details.resultOf(intro)
        val hour = details.findViewById<TextView>(R.id.tvHour)
        waitFor("the new day and time") { hour.text.toString() == "17:00" && details.findViewById<TextView>(R.id.tvDate).text.toString() != dateBefore }
        // The day moved from the seeded 5 to 7 days ahead, matching the day picked in
        // confirmFreeTourAt17.
        assertEquals(7, booking("bk1001")["daysFromToday"].asInt)
        assertEquals("17:00", booking("bk1001")["time"].asString)
    }

    @Test
    fun aChangeTheServerRefusesShowsTheErrorAndKeepsTheBooking() {
        // The seed's day and time, whichever test ran before.
        booking("bk1001").run { addProperty("daysFromToday", 5); addProperty("time", "10:00") }
        val (_, intro) = openIntro("bk1001", "pin1001")
        val (_, confirm) = confirmFreeTourAt17(intro)
        // The 17:00 seats are taken before the change is saved.
        val seats = server.state.activities.first { it["id"].asInt == 101 }.getAsJsonObject("schedule").getAsJsonObject("seats")
        // Setting the seat count to zero after the confirmation is shown makes the server refuse
        // the save, even though the picker offered that hour.
        seats.addProperty("17:00", 0)
        try {
            confirm.click(R.id.btnSaveChanges)
            waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDescriptionDialog) != null }
        } finally {
            // Restores 30 seats even if the wait fails, because the activity list is shared with
            // the other tests.
            seats.addProperty("17:00", 30)
        }
        // The confirmation stays open and the stored time is still 10:00, so nothing was partly
        // saved.
        assertFalse(confirm.isFinishing)
        assertEquals("10:00", booking("bk1001")["time"].asString)
    }

    /** From the intro of the free tour, picks the day in a week at 17:00 and opens the confirmation. */
    private fun confirmFreeTourAt17(intro: BookingModifyOrCancelIntroActivity): Pair<ModifyBookingActivity, ConfirmChangesActivity> {
        intro.click(R.id.btnModifyBooking)
        val modify = intro.next<ModifyBookingActivity>()
        val days = modify.findViewById<RadioGroup>(R.id.groupDays)
        // More than one day in the group means the calendar has loaded.
        waitFor("the calendar") { days.childCount > 1 }
        // The day buttons carry their LocalDate as the tag, so the one a week ahead is found by
        // equality; first throws if no button has that date.
        val newDay = LocalDate.now().plusDays(7)
        (0 until days.childCount).map { days.getChildAt(it) }.first { it.tag == newDay }.performClick()
        // The chips answer a click on the main thread.
        modify.click(R.id.chipHourFreeSeatsSecond)
        // Runs the queued main-thread tasks so that the chosen hour is set before the save click
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        modify.click(R.id.btnSaveChanges)

        val confirm = modify.next<ConfirmChangesActivity>()
        val changes = confirm.findViewById<RecyclerView>(R.id.recyclerConfirmChanges)
        // There are two rows, the date and then the hour, so row 1 holds the hour change from
        // 10:00 to 17:00.
        waitFor("the date and the hour changed") { changes.childCount == 2 }
        assertEquals(listOf("10:00", "17:00"), changes.getChildAt(1).let { row ->
            listOf(row.findViewById<TextView>(R.id.tvOriginalChange).text.toString(), row.findViewById<TextView>(R.id.tvNewChange).text.toString())
        })
        // Past the safe-click interval since start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return modify to confirm
    }

    @Test
    fun aTransferShowsWhyItCantBeChanged() {
        val (_, intro) = openIntro("bk1003", "pin1003")
        intro.click(R.id.btnModifyBooking)
        // For a transfer, the intro's modify button leads to the not-modifiable screen rather than
        // to the modify screen.
        val screen = intro.next<NotModifiableBookingActivity>()
        val text = screen.findViewById<TextView>(R.id.tvNotModifiable)
        waitFor("the reason") { text.text.toString() == "A transfer can't be changed in the app. Write to us and we'll change it for you." }
        // The booking is still six days away, so reaching this screen changed nothing on the
        // server.
        assertEquals(6, booking("bk1003")["daysFromToday"].asInt)
    }

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
    }
}

/*
 * Drives the booking flow on Robolectric against one StubApiServer shared by the class: an
 * activity's details, the calendar it starts for result, the passenger-type screen, and the
 * add-to-cart call. Robolectric only records started activities, so each screen is built from the
 * intent the one before it recorded. Results are handed back by hand with receiveResult. The
 * stub's free seats follow the carts it holds, so tearDown empties them along with WorkManager.
 * The assertions read screen texts, the KEY_STEP extra of result intents, and the items the stub
 * stored for the cart id that CartManager holds.
 */
package com.braririo.modules.bookings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity
import com.braririo.newModules.bookings_process_calendar.presentation.BookingCalendarActivity
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.stubs.server.StubApiServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From an activity's details, a day and time with free seats, the people, and into the cart. */
@RunWith(RobolectricTestRunner::class)
class BookActivityTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() {
        resetWorkManager()
        // The stub's seat counts are derived from the carts it holds. Without this, the 3 seats
        // booked by one test would still be taken in the next.
        stub.state.carts.clear()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The details of [activityId], "Book", and the calendar screen it opened, with its days. */
    private fun openCalendar(activityId: Int): Triple<ActivityDetailsActivity, Intent, BookingCalendarActivity> {
        val details = Robolectric.buildActivity(
            ActivityDetailsActivity::class.java,
            ActivityDetailsActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), activityId)
        ).setup().get()
        // The name is filled only after the details load from the stub, so Book is clicked after
        // that.
        waitFor("the details") { text(details, R.id.tvActivityName).isNotEmpty() }
        details.findViewById<View>(R.id.btnBook).performClick()
        // The calendar is started for result, so the shadow records it with its request code and
        // does not launch it.
        val intent = shadowOf(details).nextStartedActivityForResult.intent
        assertEquals(BookingCalendarActivity::class.java.name, intent.component?.className)
        val calendar = Robolectric.buildActivity(BookingCalendarActivity::class.java, intent).setup().get()
        // The wait ends on either outcome, days listed or the no-dates message, so the same helper
        // also serves a fully booked activity such as 106.
        waitFor("the days") {
            calendar.findViewById<RadioGroup>(R.id.groupDays).childCount > 0 || calendar.findViewById<View>(R.id.tvNoDates).visibility == View.VISIBLE
        }
        return Triple(details, intent, calendar)
    }

    /** The chip at [chip] of the first day, "Continue", and the people screen it opened. */
    private fun openPassengerTypes(calendar: BookingCalendarActivity, chip: Int): Pair<Intent, BookingProcessPassengerTypeActivity> {
        calendar.findViewById<View>(chip).performClick()
        // Continue stays disabled until a time is chosen.
        waitFor("the time chosen") { calendar.findViewById<View>(R.id.btnContinue).isEnabled }
        calendar.findViewById<View>(R.id.btnContinue).performClick()
        val intent = shadowOf(calendar).nextStartedActivityForResult.intent
        val people = Robolectric.buildActivity(BookingProcessPassengerTypeActivity::class.java, intent).setup().get()
        // The rows are addressed by position in add(), so the wait requires exactly the two rows
        // used here.
        waitFor("the people types") { people.findViewById<android.view.ViewGroup>(R.id.containerPassengerTypes).childCount == 2 }
        return intent to people
    }

    /**
     * Presses the plus button of the row at index row, times times, one click per press.
     */
    private fun BookingProcessPassengerTypeActivity.add(row: Int, times: Int) = repeat(times) {
        findViewById<android.view.ViewGroup>(R.id.containerPassengerTypes).getChildAt(row).findViewById<View>(R.id.btnMore).performClick()
    }

    @Test
    fun aDayTimeAndPeopleOfTheDetailsGoIntoTheCart() {
        val (details, calendarIntent, calendar) = openCalendar(102)
        assertEquals("Danube evening cruise", text(calendar, R.id.tvActivityName))
        // The times of the first day with their free seats: 3 at 18:00, 12 at 20:00.
        assertEquals("18:00", calendar.findViewById<View>(R.id.chipHourFreeSeatsFirst).findViewById<TextView>(R.id.tvHour).text.toString())
        assertEquals("3 plazas", calendar.findViewById<View>(R.id.chipHourFreeSeatsFirst).findViewById<TextView>(R.id.tvFreeSeats).text.toString())
        assertEquals("12 plazas", calendar.findViewById<View>(R.id.chipHourFreeSeatsSecond).findViewById<TextView>(R.id.tvFreeSeats).text.toString())

        val (peopleIntent, people) = openPassengerTypes(calendar, R.id.chipHourFreeSeatsSecond)
        assertTrue(text(people, R.id.tvDateTime).endsWith("20:00"))
        people.add(0, 2)
        people.add(1, 1)
        // The price text is passed as the failure message so that a mismatch shows what was
        // displayed.
        assertTrue(text(people, R.id.tvTotalPrice), text(people, R.id.tvTotalPrice).contains("62.5"))
        people.findViewById<View>(R.id.btnAddToCart).performClick()

        // The screen finishes once the cart call returns, and its result intent is set by then.
        waitFor("the cart answer") { people.isFinishing }
        val result = shadowOf(people).resultIntent
        // Step 3 marks an item added; the refused case below expects 5.
        assertEquals(3, result.getIntExtra("KEY_STEP", 0))
        assertEquals(1, CartManager.getCart().totalItems)
        // Reads back the item the stub stored under the cart id the app now holds: 2 + 1 people
        // and the displayed total.
        val item = stub.state.carts.getValue(CartManager.getCart().cartId).getAsJsonArray("items")[0].asJsonObject
        assertEquals(3, item["people"].asInt)
        assertEquals(62.5, item["total"].asDouble, 0.001)

        // The result goes back through the calendar and the details to the screen that opened them.
        shadowOf(calendar).receiveResult(peopleIntent, Activity.RESULT_OK, result)
        // Handing the people screen's result to the calendar makes it finish and pass the same
        // step on.
        assertTrue(calendar.isFinishing)
        assertEquals(3, shadowOf(calendar).resultIntent.getIntExtra("KEY_STEP", 0))
        // The calendar's result is forwarded unchanged, so details also finishes with step 3 for
        // whatever screen opened it.
        shadowOf(details).receiveResult(calendarIntent, Activity.RESULT_OK, shadowOf(calendar).resultIntent)
        assertTrue(details.isFinishing)
        assertEquals(3, shadowOf(details).resultIntent.getIntExtra("KEY_STEP", 0))

        // The 20:00 of that day now has 9 free seats.
        val again = openCalendar(102).third
        // The stub derives the seats from the new cart: 12 free minus the 3 people just booked
        // leaves 9.
        assertEquals("9 plazas", again.findViewById<View>(R.id.chipHourFreeSeatsSecond).findViewById<TextView>(R.id.tvFreeSeats).text.toString())
    }

    @Test
    fun seatsTakenMeanwhileAreRefusedAndAFullScheduleOffersNoDay() {
        val calendar = openCalendar(102).third
        val (intent, people) = openPassengerTypes(calendar, R.id.chipHourFreeSeatsFirst)
        // At most the 3 free seats of 18:00.
        people.add(0, 5)
        // Five presses still show 3, because the quantity stops at the time's free seats.
        assertEquals("3", people.findViewById<android.view.ViewGroup>(R.id.containerPassengerTypes).getChildAt(0).findViewById<TextView>(R.id.tvQuantity).text.toString())
        // Meanwhile another cart takes two of them.
        val schedule = intent.getSerializableExtra("KEY_BOOKING_SCHEDULE") as com.braririo.old_core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
        // This cart goes straight into the stub after the people screen has loaded, so that screen
        // still allows 3 seats. Its date comes from the schedule extra so it is the day that was
        // chosen. That makes 2 + 3 = 5 people for 3 seats.
        stub.state.carts["other"] = JsonObject().apply {
            addProperty("cartId", "other")
            add("items", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("activityId", 102); addProperty("date", schedule.date.toString()); addProperty("time", "18:00"); addProperty("people", 2)
                })
            })
        }
        people.findViewById<View>(R.id.btnAddToCart).performClick()
        waitFor("the cart answer") { people.isFinishing }
        // Step 5 is the refusal, and the app's cart stays empty.
        assertEquals(5, shadowOf(people).resultIntent.getIntExtra("KEY_STEP", 0))
        assertEquals(0, CartManager.getCart().totalItems)

        // An activity whose every time is full offers no day.
        val full = openCalendar(106).third
        assertEquals(View.VISIBLE, full.findViewById<View>(R.id.tvNoDates).visibility)
        assertEquals(0, full.findViewById<RadioGroup>(R.id.groupDays).childCount)
    }
}

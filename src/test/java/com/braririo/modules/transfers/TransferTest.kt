/*
 * Robolectric tests that drive home's third tab into the transfer details screen, then its booking
 * screen, against a stub server shared by the whole class. openTransfers and openBooking each
 * return a screen only once its data has arrived, and searchVehicles needs the three zones that
 * openBooking waits for. A booked vehicle lands in two places, the stub's carts map and the
 * client's CartManager cart. Both outlive a single test, so tearDown clears them after each one.
 */
package com.braririo.modules.transfers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.ExpandableListView
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.transfers.presentation.TransferBookingActivity
import com.braririo.modules.transfers.presentation.TransferDetailsActivity
import com.braririo.old_core.app.commons.cart.CartManager
import com.braririo.stubs.server.StubApiServer
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's transfers tab opens the city's transfers; a vehicle of a route goes into the cart. */
@RunWith(RobolectricTestRunner::class)
class TransferTest {

    companion object {
        /**
         * One stub server serves every test in the class, so anything it stores carries over from
         * test to test unless tearDown removes it.
         */
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() {
        resetWorkManager()
        // The stub keeps carts by id. Without this, a later test could find items that an earlier
        // test added.
        stub.state.carts.clear()
        // Drops the client's cart as well, so the next booking starts a new cart and its
        // totalItems check can expect exactly 1.
        CartManager.removeCart()
    }

    /** Home, the transfers tab: the transfer screen it opened, with its FAQs loaded. */
    private fun openTransfers(): TransferDetailsActivity {
        // Cancels whatever dialog home opened on start, if there is one, so it does not sit over
        // the tabs.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { ShadowDialog.getLatestDialog()?.cancel() }
        // Selecting the tab starts another activity rather than switching a page inside home, so
        // the test reads the started intent back from home's shadow.
        home.findViewById<TabLayout>(R.id.homeTabs).getTabAt(2)!!.select()
        val details = Robolectric.buildActivity(TransferDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Each poll runs the main looper's pending work, so the stub's answer gets delivered. The
        // FAQ adapter is set only after that answer.
        waitFor("the FAQs") { shadowOf(Looper.getMainLooper()).idle(); details.findViewById<ExpandableListView>(R.id.expandableFaqs).expandableListAdapter != null }
        return details
    }

    @Test
    fun theTransfersTabOpensTheTransfersAgainAfterComingBackFromThem() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup().also { ShadowDialog.getLatestDialog()?.cancel() }
        val tabs = controller.get().findViewById<TabLayout>(R.id.homeTabs)
        // The second pass matters because TabLayout reports re-selecting the current tab as a
        // reselection, not a selection. It shows that home moved the selection back to 0 on its
        // return, so the tab can launch the screen again.
        repeat(2) {
            tabs.getTabAt(2)!!.select()
            assertEquals(TransferDetailsActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
            // Walks home through leaving and coming back without destroying it, as happens when
            // the user returns from the details screen.
            controller.pause().stop().restart().resume()
            // Back on home: the tab of the guide it shows is selected, not the transfers.
            assertEquals(0, tabs.selectedTabPosition)
        }
    }

    @Test
    fun theTransfersTabShowsTheCityTransfersAndBooksThem() {
        val details = openTransfers()
        assertEquals("Budapest private transfers", details.findViewById<TextView>(R.id.tvActivityName).text.toString())
        assertEquals("Budapest", details.findViewById<TextView>(R.id.tvCityName).text.toString())
        assertEquals(2, details.findViewById<ExpandableListView>(R.id.expandableFaqs).expandableListAdapter.groupCount)
        // Past the safe-click interval since start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        details.findViewById<View>(R.id.tvBookTransfer).performClick()
        val booking = shadowOf(details).nextStartedActivity
        assertEquals(TransferBookingActivity::class.java.name, booking.component!!.className)
        // The default of 0 means a missing extra fails this check as well as a wrong city.
        assertEquals(1, booking.getIntExtra(TransferBookingActivity.KEY_CITY_ID, 0))

        // Airport to the city centre, for four people: only the minivan seats them; it goes into the cart.
        val screen = openBooking(booking)
        screen.searchVehicles(0, 1, 4)
        val vehicles = screen.findViewById<LinearLayout>(R.id.containerVehicles)
        waitFor("the vehicles") { shadowOf(Looper.getMainLooper()).idle(); vehicles.childCount > 0 }
        assertEquals(1, vehicles.childCount)
        assertTrue((vehicles.getChildAt(0) as Button).text.startsWith("Minivan"))
        vehicles.getChildAt(0).performClick()
        // Adding to the cart takes longer, hence the 15-second limit. The booking screen finishing
        // is the sign that the add completed.
        waitFor("the cart", 15_000) { shadowOf(Looper.getMainLooper()).idle(); screen.isFinishing }
        // The cart is looked up on the stub under the client's cartId. single() fails on zero
        // items and on more than one.
        val item = stub.state.carts.getValue(CartManager.getCart().cartId).getAsJsonArray("items").single().asJsonObject
        assertEquals("Budapest Airport - City centre, Minivan", item["title"].asString)
        assertEquals(1, CartManager.getCart().totalItems)
    }

    @Test
    fun aRouteWithoutTransfersHasNoVehicles() {
        val details = openTransfers()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        details.findViewById<View>(R.id.tvBookTransfer).performClick()
        val screen = openBooking(shadowOf(details).nextStartedActivity)
        // The port has no transfers to the airport.
        screen.searchVehicles(2, 0, 2)
        val none = screen.findViewById<View>(R.id.tvNoVehicles)
        // The empty-result view turning visible is the only sign the search answered. The check
        // after it confirms that no vehicle row was added anyway.
        waitFor("the answer") { shadowOf(Looper.getMainLooper()).idle(); none.visibility == View.VISIBLE }
        assertEquals(0, screen.findViewById<LinearLayout>(R.id.containerVehicles).childCount)
    }

    /** The booking screen of [intent], its zones loaded. */
    private fun openBooking(intent: Intent): TransferBookingActivity =
        Robolectric.buildActivity(TransferBookingActivity::class.java, intent).setup().get().also { booking ->
            waitFor("the zones") { shadowOf(Looper.getMainLooper()).idle(); booking.findViewById<Spinner>(R.id.spinnerZoneFrom).count == 3 }
        }

    /**
     * Fills the booking form and submits it. from and to are positions in the zone spinners, and
     * people is entered as text.
     */
    private fun TransferBookingActivity.searchVehicles(from: Int, to: Int, people: Int) {
        findViewById<Spinner>(R.id.spinnerZoneFrom).setSelection(from)
        findViewById<Spinner>(R.id.spinnerZoneTo).setSelection(to)
        // The date is built from today, so it is always three days ahead whenever the test runs,
        // in LocalDate's yyyy-MM-dd form.
        findViewById<EditText>(R.id.edtDate).setText(LocalDate.now().plusDays(3).toString())
        findViewById<EditText>(R.id.edtTime).setText("09:30")
        findViewById<EditText>(R.id.edtPeople).setText(people.toString())
        findViewById<Button>(R.id.btnSearchVehicles).performClick()
    }

    @Test
    fun aSlugWithoutTransfersShowsTheError() {
        val intent = TransferDetailsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "/en/nowhere/transfers")
        val details = Robolectric.buildActivity(TransferDetailsActivity::class.java, intent).setup().get()
        // The error dialog, and no transfer shown.
        waitFor("the error") {
            shadowOf(Looper.getMainLooper()).idle()
            // The check counts a dialog only while it is showing and only if its layout has
            // btnAccept, so an unrelated or already closed dialog does not satisfy it.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnAccept) != null
        }
        assertEquals("", details.findViewById<TextView>(R.id.tvActivityName).text.toString())
    }
}

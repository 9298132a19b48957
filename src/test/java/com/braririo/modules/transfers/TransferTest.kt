package com.braririo.modules.transfers

import android.os.Looper
import android.view.View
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
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 20: Home's transfers tab opens the city's transfers, whose Book button opens the booking of a vehicle. */
@RunWith(RobolectricTestRunner::class)
class TransferTest {

    companion object {
        private val stub = StubApiServer()

        @JvmStatic @BeforeClass
        fun startStub() { stub.start() }

        @JvmStatic @AfterClass
        fun stopStub() = stub.stop()
    }

    @After
    fun tearDown() {
        resetWorkManager()
        stub.state.carts.clear()
        CartManager.removeCart()
    }

    /** Home, the transfers tab: the transfer screen it opened, with its FAQs loaded. */
    private fun openTransfers(): TransferDetailsActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { ShadowDialog.getLatestDialog()?.cancel() }
        home.findViewById<TabLayout>(R.id.homeTabs).getTabAt(2)!!.select()
        val details = Robolectric.buildActivity(TransferDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("the FAQs") { shadowOf(Looper.getMainLooper()).idle(); details.findViewById<ExpandableListView>(R.id.expandableFaqs).expandableListAdapter != null }
        return details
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
        assertEquals(1, booking.getIntExtra(TransferBookingActivity.KEY_CITY_ID, 0))
    }

    @Test
    fun aSlugWithoutTransfersShowsTheError() {
        val intent = TransferDetailsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "/en/nowhere/transfers")
        val details = Robolectric.buildActivity(TransferDetailsActivity::class.java, intent).setup().get()
        // The error dialog, and no transfer shown.
        waitFor("the error") {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btnAccept) != null
        }
        assertEquals("", details.findViewById<TextView>(R.id.tvActivityName).text.toString())
    }
}

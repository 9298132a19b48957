/*
 * Drives the saved payment cards screen through Robolectric against a StubApiServer that each test
 * builds and starts in startServer and stops in tearDown. Each test signs in, reaches
 * EditPaymentCardActivity through openCards, and then reads and clicks the RecyclerView rows.
 * After each step it checks both the list on screen and the cards held in server.state. A deletion
 * always runs trash icon, then the positive button of the latest AlertDialog, then a waitFor on
 * the list or the server record.
 */
package com.braririo.coreUser

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreUser.modules.paymentCards.presentation.EditPaymentCardActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The saved payment cards from the profile tab, and deleting one. */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsTest {

    /**
     * Set in startServer before every test, so each test gets its own StubApiServer instance.
     */
    private lateinit var server: StubApiServer

    @Before
    fun startServer() {
        server = StubApiServer().also { it.start() }
    }

    @After
    fun tearDown() {
        server.stop()
        // resetWorkManager runs after the server stops, so the next test does not inherit work
        // queued during this one.
        resetWorkManager()
    }

    @Test
    fun listsTheSavedCardsAndDeletesOneAfterConfirming() {
        val cards = openCards(signIn("ada@example.com", "analytical"))
        val list = cards.findViewById<RecyclerView>(R.id.recyclerPaymentCards)
        // Both conditions are needed because the adapter can report two items before a view holder
        // is bound for position 0, and the next line dereferences that holder.
        waitFor("the cards") { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Card ending in 1111", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Expires 03/30", first.findViewById<TextView>(R.id.tvContent).text.toString())

        // The trash click only opens a confirmation; nothing is deleted until the dialog's
        // positive button is clicked.
        first.findViewById<View>(R.id.imgTrash).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the card deleted") { list.adapter!!.itemCount == 1 }
        // The deletion is checked on the server's record as well as the list. One card must
        // remain, and its reference shows which of the two survived, so the first row was the one
        // removed.
        val left = server.state.user("ada@example.com")!!.getAsJsonArray("paymentCards")
        assertEquals(1, left.size())
        assertEquals("8415718415718416", left[0].asJsonObject["reference"].asString)

        // The card deleted first does not come back with the second deletion.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgTrash).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // This time the server's record is awaited, not the adapter; the empty-state view and an
        // empty adapter then confirm that the screen followed.
        waitFor("no card left") { server.state.user("ada@example.com")!!.getAsJsonArray("paymentCards").size() == 0 }
        waitFor("the empty list's text") { cards.findViewById<View>(R.id.tvNoPaymentCards).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aUserWithoutSavedCardsIsToldSo() {
        // The key is removed rather than emptied, so the user record has no paymentCards field at
        // all. This must happen before the screen opens so that its first load sees it.
        server.state.user("ada@example.com")!!.remove("paymentCards")
        val cards = openCards(signIn("ada@example.com", "analytical"))
        waitFor("the empty list's text") { cards.findViewById<View>(R.id.tvNoPaymentCards).visibility == View.VISIBLE }
        assertEquals(0, cards.findViewById<RecyclerView>(R.id.recyclerPaymentCards).adapter!!.itemCount)
    }

    /**
     * Robolectric does not start the next activity by itself: the click only records an Intent.
     * That Intent is checked for its target, then built and set up by hand so the screen receives
     * the same extras.
     */
    private fun openCards(home: HomeActivity): EditPaymentCardActivity {
        home.findViewById<View>(R.id.btnPaymentCards).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(EditPaymentCardActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(EditPaymentCardActivity::class.java, intent).setup().get()
    }
}

/*
 * Tests home's cookie consent notice and what each answer does. Agreeing stores the tracking flags
 * as true and sends the activation event to the stub. Disagreeing stores the flags as false and
 * sends nothing. Cancelling the notice sends nothing. Attribution events gather on the shared
 * stub, so they are cleared after each test. The stored choice is read back from the app's
 * preferences file.
 */
package com.braririo.old_core

import android.app.AlertDialog
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Home asks for cookie consent; agreeing turns the trackers on and sends the activation event, disagreeing neither. */
@RunWith(RobolectricTestRunner::class)
class CookieConsentTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() {
        resetWorkManager()
        // Events from one test would otherwise satisfy or break the checks in the next.
        stub.state.attributionEvents.clear()
    }

    /**
     * Returns the latest dialog only if it is an AlertDialog and still showing, and null
     * otherwise, so it can be polled until the notice closes.
     */
    private fun notice(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    private val preferences get() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("braririo_preferences", Context.MODE_PRIVATE)

    @Test
    fun agreeingEnablesTheTrackersSendsTheActivationEventAndIsNotAskedAgain() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        notice()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor("the activation event") { stub.state.attributionEvents.isNotEmpty() }
        // single() also fails if the event was sent more than once.
        assertEquals("activation_init_app", stub.state.attributionEvents.single()["event_token"].asString)
        assertTrue(preferences.getBoolean("track_adjust", false))
        assertTrue(preferences.getBoolean("track_firebase_analytics", false))
        assertTrue(preferences.getBoolean("send_activation_init_app_event", false))

        // The number of dialogs shown so far is compared after a second home is built. An equal
        // count means the notice was not shown again.
        val shown = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun disagreeingKeepsTheTrackersOffAndSendsNoActivationEvent() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        notice()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor("the notice to close") { notice() == null }
        // Waiting cannot prove that nothing arrives, so a fixed pause gives any late event time to
        // reach the stub before the check.
        Thread.sleep(500)
        assertTrue(stub.state.attributionEvents.isEmpty())
        // Turned off, not merely never turned on.
        assertEquals(false, preferences.all["track_adjust"])
        assertEquals(false, preferences.all["track_firebase_analytics"])
    }

    @Test
    fun closingTheNoticeWithoutAChoiceSendsNothing() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        notice()!!.cancel()
        waitFor("the notice to close") { notice() == null }
        Thread.sleep(500)
        assertTrue(stub.state.attributionEvents.isEmpty())
        // With a default of false this passes whether the flag is stored as false or never stored.
        assertFalse(preferences.getBoolean("track_adjust", false))
    }
}

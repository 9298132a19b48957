/*
 * Checks that opening the activity filters on the home screen writes an analytics event under both
 * log prefixes, against a StubApiServer that one class rule shares across tests. The test cancels
 * any dialog shown at start, selects the second home tab and waits for its list of 9 activities.
 * It asserts that no event has been logged yet, so the later check can only pass because of the
 * filter click. It then clicks the filter container and waits for both log lines.
 */
package com.braririo.coreAnalytics

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braririo.activities.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.stubs.server.StubApiServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** A screen's analytics event goes to both analytics backends (in a debug build, to their log only). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() = resetWorkManager()

    /**
     * A log line counts only if it starts with the given prefix and mentions filter_interface, so
     * events from other screens never satisfy the checks.
     */
    private fun logged(prefix: String) = ShadowLog.getLogs().any { it.msg.startsWith(prefix) && it.msg.contains("filter_interface") }

    @Test
    fun openingTheFiltersLogsTheirEventToAmplitudeAndFirebase() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.cancel()
        home.findViewById<TabLayout>(com.braririo.app.R.id.homeTabs).getTabAt(1)!!.select()
        waitFor("the list") { home.findViewById<RecyclerView?>(R.id.recyclerActivities)?.adapter?.itemCount == 9 }
        assertFalse(logged("[AMPLITUDE ANALYTICS EVENT]"))

        home.findViewById<View>(R.id.containerFilter).performClick()
        waitFor("the events") { logged("[AMPLITUDE ANALYTICS EVENT]") && logged("[FIREBASE ANALYTICS EVENT]") }
    }
}

/*
 * Checks the splash's update dialogs by replacing the stub server's app version answer before each
 * splash is built. A recommended version above this one offers an update that can be put off,
 * after which the app goes on to the tutorial. A forced one leaves only the way to the store. The
 * class rule shares the server state across tests, so each test puts the saved answer back
 * afterwards.
 */
package com.braririo.app

import android.content.Intent
import android.view.View
import com.braririo.modules.splash.presentation.SplashActivity
import com.braririo.modules.tutorial.presentation.TutorialActivity
import com.braririo.stubs.server.StubApiServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start checks this version (1241) against the server's and asks for, or demands, an update. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
        /**
         * Read once at class load, before any test changes it, so tearDown can restore it.
         */
        private val current = stub.state.appVersion
    }

    @After
    fun tearDown() {
        resetWorkManager()
        stub.state.appVersion = current
    }

    /**
     * For example, versions(recommended = 1300) sets {listForceVersionCode: [],
     * minForceVersionCode: 0, recommendedVersionCode: 1300}.
     */
    private fun versions(force: List<Int> = emptyList(), minForce: Int = 0, recommended: Int = 0) {
        stub.state.appVersion = JsonObject().apply {
            add("listForceVersionCode", JsonArray().apply { force.forEach(::add) })
            addProperty("minForceVersionCode", minForce)
            addProperty("recommendedVersionCode", recommended)
        }
    }

    private fun splashWithDialog(): Pair<SplashActivity, android.app.Dialog> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return splash to ShadowDialog.getLatestDialog()
    }

    @Test
    fun aRecommendedUpdateIsOfferedAndLaterGoesOn() {
        // 1300 is above this version, 1241, so the update is only recommended.
        versions(recommended = 1300)
        val (splash, dialog) = splashWithDialog()
        assertEquals(splash.getString(com.braririo.coreBase.R.string.dialog_ask_update_description),
            dialog.findViewById<android.widget.TextView>(R.id.tvDescriptionDialog).text.toString())
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        waitFor("the app to go on") { splash.isFinishing }
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun aVersionTheServerNoLongerSupportsOnlyLeadsToTheStore() {
        // Minimum and recommended stay 0, so only the listed 1241 forces the update.
        versions(force = listOf(1241))
        val (splash, dialog) = splashWithDialog()
        dialog.findViewById<View>(R.id.btnAccept).performClick()
        waitFor("the store") { shadowOf(splash).peekNextStartedActivity() != null }
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.braririo.budapest", store.dataString) // the application id
        // After the store is opened, the splash is not finished, so the app does not go on.
        assertFalse(splash.isFinishing)
    }
}

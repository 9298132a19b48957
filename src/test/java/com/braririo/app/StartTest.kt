/*
 * Runs the app's start on Robolectric against a stub API server held as a class rule, so one
 * server serves every test of the class. Each screen is built from the intent the one before it
 * started, so the extras pass along as they would on a device: splash, then tutorial, then home. A
 * second splash in the same application then goes straight home, which shows that the end of the
 * tutorial is kept. WorkManager's statics are dropped after each test.
 */
package com.braririo.app

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.splash.presentation.SplashActivity
import com.braririo.modules.tutorial.presentation.TutorialActivity
import com.google.android.material.tabs.TabLayout
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts from its manifest; the first launch shows the tutorial, then home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun firstLaunchShowsTheTutorialThenHomeAndTheNextLaunchGoesHome() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is CityGuidesApplication)

        // setup() takes the activity through create, start and resume; waitFor then idles the main
        // looper, for up to 30 s, while the version check runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Once the server says this version is current.
        waitFor("the version check") { splash.isFinishing }
        val toTutorial = shadowOf(splash).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, toTutorial.component?.className)
        assertTrue(splash.isFinishing)

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, toTutorial).setup().get()
        val pages = tutorial.findViewById<ViewPager>(R.id.tutorialPager).adapter!!.count
        assertEquals(5, pages) // four sections plus transfers (has_transfers)
        // One click per page, five in all; the click on the last page is expected to start home.
        repeat(pages) { tutorial.findViewById<View>(R.id.btnTutorialNext).performClick() }
        val toHome = shadowOf(tutorial).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        val tabs = home.findViewById<TabLayout>(R.id.homeTabs)
        assertEquals(
            listOf("Guide", "Activities", "Transfers", "Map", "My profile"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )

        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the version check") { again.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}

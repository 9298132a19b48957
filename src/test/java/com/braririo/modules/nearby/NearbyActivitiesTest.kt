/*
 * Grants location permissions, places the device with LocationStandIn, and opens NearbyActivity
 * from the home guide tab. It reads the shown names from the recycler after forcing a layout. At
 * one position the stub yields six activities in a fixed nearest-first order. At another it yields
 * none, and the screen shows its empty message and hides the list.
 */
package com.braririo.modules.nearby

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.R
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.nearby.presentation.NearbyActivity
import com.braririo.stubs.gms.LocationStandIn
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The guide menu's "near me" lists the activities around the device, nearest first. */
@RunWith(RobolectricTestRunner::class)
class NearbyActivitiesTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @Before
    fun grantLocation() {
        LocationStandIn.reset()
        // Both location permissions are granted up front, so the screen can read the position
        // without asking.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        LocationStandIn.reset()
        resetWorkManager()
    }

    /** Home's guide tab, its menu folded away (it hides "near me" while open), then "near me": the screen it started. */
    private fun openNearbyFromGuide(): NearbyActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Cancels the dialog home shows on start, if any, so that the taps below reach the guide
        // tab.
        ShadowDialog.getLatestDialog()?.cancel()
        waitFor("the guide menu") { home.findViewById<RecyclerView>(R.id.recyclerItemGuide).childCount == 2 }
        home.findViewById<View>(R.id.imgChevronMenuItems).performClick()
        // Runs the main-thread work the fold queued, so the near-me view is shown before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.containerNearBy).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NearbyActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(NearbyActivity::class.java, intent).setup().get()
    }

    private fun names(recycler: RecyclerView): List<String> {
        // Measures and lays the list out in a 1080 by 100000 box, tall enough that every row
        // becomes a child and childCount matches the six items.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 100_000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    @Test
    fun nearMeListsTheActivitiesAroundTheDeviceNearestFirst() {
        LocationStandIn.moveTo(48.56, 20.10)
        val nearby = openNearbyFromGuide()
        val recycler = nearby.findViewById<RecyclerView>(R.id.recyclerNearby)
        // Names are read only once the adapter holds all six items.
        waitFor("the nearby activities") { recycler.adapter?.itemCount == 6 }
        // Vienna's free tour is too far away.
        assertEquals(
            listOf(
                "Danube Bend cruise and lunch", "Parliament guided tour", "Szechenyi thermal bath ticket",
                "Szentendre day trip", "Danube evening cruise", "Free tour of Budapest"
            ),
            names(recycler)
        )
        assertEquals(View.GONE, nearby.findViewById<View>(R.id.containerNotActivities).visibility)
    }

    @Test
    fun noActivityAroundTheDeviceShowsTheEmptyMessage() {
        // A position with no stub activity nearby.
        LocationStandIn.moveTo(40.42, -3.70)
        val nearby = openNearbyFromGuide()
        waitFor("the empty message") { nearby.findViewById<View>(R.id.containerNotActivities).visibility == View.VISIBLE }
        assertEquals(View.GONE, nearby.findViewById<View>(R.id.recyclerNearby).visibility)
    }
}

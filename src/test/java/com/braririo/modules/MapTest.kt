/*
 * Tests the home activity's map tab and a booking's meeting-point map, using MapStandIn to record
 * the GoogleMap instances the app creates, with their markers and camera. The StubApiServer is a
 * class rule shared by every test here. After each test, tearDown resets both WorkManager and
 * MapStandIn. openMapTab builds HomeActivity, selects the map tab, and takes the last recorded
 * map. openMeetingPoint signs in, opens a booking's details by its extras, and follows the
 * meeting-point click to MapMeetingPointActivity.
 */
package com.braririo.modules

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.braririo.app.R
import com.braririo.bookings.modules.bookingDetails.presentation.activities.BookingDetailsActivity
import com.braririo.coreBookings.signIn
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.newModules.maps.presentation.activities.MapMeetingPointActivity
import com.braririo.stubs.gms.MapStandIn
import com.braririo.stubs.server.StubApiServer
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's map tab puts the city's activities and the guide's pages on the map; a booking's meeting point on a small map. */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()

        // The city's activities and those near it (Vienna's free tour) of the same list.
        private val activities = listOf("Danube Bend cruise and lunch", "Danube evening cruise", "Free tour of Budapest",
            "Parliament guided tour", "Szechenyi thermal bath ticket", "Szentendre day trip", "Free tour of Vienna")
    }

    @After
    fun tearDown() {
        resetWorkManager()
        // MapStandIn keeps recorded maps across tests, so it is cleared here; each test takes the
        // last map recorded.
        MapStandIn.reset()
    }

    /**
     * Markers without a title are dropped and the rest sorted, so the checks can compare against
     * sorted lists.
     */
    private fun titles(map: GoogleMap) = MapStandIn.markersOf(map).mapNotNull { it.title }.sorted()

    private fun openMapTab(): Pair<HomeActivity, GoogleMap> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.findViewById<TabLayout>(R.id.homeTabs)
        // The map tab is the second to last tab.
        tabs.getTabAt(tabs.tabCount - 2)!!.select()
        waitFor("the map") { MapStandIn.maps.isNotEmpty() }
        return home to MapStandIn.maps.last()
    }

    @Test
    fun theMapTabPlacesTheCitysActivitiesAndPages() {
        val (_, map) = openMapTab()
        val pages = listOf("Fisherman's Bastion", "Parliament", "Széchenyi Baths", "What to see", "Where to eat")
        waitFor("the markers") { titles(map) == (activities + pages).sorted() }

        val parliament = MapStandIn.markersOf(map).first { it.title == "Parliament" }
        assertEquals(47.5071, parliament.position.latitude, 1e-6)
        assertEquals(19.0456, parliament.position.longitude, 1e-6)
        // The camera shows all of the city's activities.
        val bounds = MapStandIn.cameraOf(map)!!.bounds!!
        // Only the activity markers must fall inside the camera bounds; the page markers are not
        // checked.
        MapStandIn.markersOf(map).filter { it.title in activities }.forEach { assertTrue(bounds.contains(it.position)) }
    }

    @Test
    fun aCategoryLeavesOnlyItsPagesBesideTheActivities() {
        val (home, map) = openMapTab()
        val chips = home.findViewById<ChipGroup>(R.id.chipGroupCategories)
        // Two categories load as chips; the markers are awaited separately because they arrive on
        // their own.
        waitFor("the categories") { chips.childCount == 2 }
        assertEquals(listOf("Category 1", "Category 2"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        waitFor("the markers") { titles(map).size == 12 }

        (chips.getChildAt(1) as Chip).performClick()
        // Checking chip 2 leaves all seven activities and only its one page, eight markers in all.
        waitFor("the pages of category 2") { titles(map) == (activities + "Where to eat").sorted() }

        (chips.getChildAt(1) as Chip).performClick()
        // A second click on the same chip brings back all twelve markers.
        waitFor("all pages again") { titles(map).size == 12 }
    }

    /** Signed in, the details of booking [idHash] and the screen its meeting point opens. */
    private fun openMeetingPoint(idHash: String, pinHash: String, title: String): MapMeetingPointActivity {
        signIn()
        // The details screen reads the booking from these two extras.
        val intent = Intent().putExtra("bookingId", idHash).putExtra("bookingPin", pinHash)
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
        waitFor("the booking") { details.findViewById<TextView>(R.id.tvBookingTitle).text == title }
        details.findViewById<View>(R.id.containerMeetingPoint).performClick()
        // The click may start the meeting-point screen later, so the intent is only peeked while
        // waiting and is taken off the queue afterwards.
        waitFor("the meeting point") { shadowOf(details).peekNextStartedActivity() != null }
        val next = shadowOf(details).nextStartedActivity
        assertEquals(MapMeetingPointActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MapMeetingPointActivity::class.java, next).setup().get()
    }

    @Test
    fun aBookingsMeetingPointShowsOnASmallMap() {
        val meetingPoint = openMeetingPoint("bk1001", "pin1001", "Free tour of Budapest")
        // The meeting-point screen uses the address as its title.
        assertEquals("Vörösmarty tér 1, 1051 Budapest", meetingPoint.title)
        waitFor("the map") { MapStandIn.maps.isNotEmpty() }
        val map = MapStandIn.maps.last()
        waitFor("the marker") { titles(map) == listOf("Vörösmarty tér") }
        val camera = MapStandIn.cameraOf(map)!!
        assertEquals(47.4963, camera.latLng!!.latitude, 1e-6)
        assertEquals(19.0505, camera.latLng!!.longitude, 1e-6)
        // The camera centres on the meeting point's coordinates at zoom 16.
        assertEquals(16f, camera.zoom)
    }

    @Test
    fun aMeetingPointWithoutCoordinatesHidesTheMap() {
        val meetingPoint = openMeetingPoint("bk1002", "pin1002", "Danube evening cruise")
        waitFor("the map") { MapStandIn.maps.isNotEmpty() }
        // The map is still created, but its layout is hidden and it carries no markers.
        waitFor("the map hidden") { meetingPoint.findViewById<View>(com.braririo.oldCore.R.id.mapLayout).visibility == View.GONE }
        assertEquals(emptyList<String>(), titles(MapStandIn.maps.last()))
    }
}

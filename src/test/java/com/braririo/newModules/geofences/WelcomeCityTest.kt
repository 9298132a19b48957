/*
 * Tests that opening an activities list for a city registers a geofence for it, and that entering
 * that fence posts a welcome notification naming the city. The geofence registrations and the
 * device location live in LocationStandIn, which is shared state, so it is reset before and after
 * every test. Broadcasts to the geofence receiver are read from Robolectric's record.
 * handTransitionsToTheService then feeds them to the transitions service by reflection, standing
 * in for the job scheduler.
 */
package com.braririo.newModules.geofences

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braririo.activities.R
import com.braririo.activities.modules.listActivities.presentation.common.activities.ListActivitiesActivity
import com.braririo.app.resetWorkManager
import com.braririo.app.runWorkManagerWork
import com.braririo.app.waitFor
import com.braririo.newModules.geofences.presentation.GeofenceBroadcastReceiver
import com.braririo.newModules.geofences.presentation.GeofenceTransitionsJobIntentServiceImpl
import com.braririo.stubs.gms.LocationStandIn
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The city of an activities list gets a geofence; arriving there shows the welcome notification. */
@RunWith(RobolectricTestRunner::class)
class WelcomeCityTest {

    companion object {
        /**
         * The class-wide stub server supplies the list data that the geofence is built from.
         */
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    /** Late work of an earlier test may have registered its list's geofence: a device with none. */
    @Before
    fun setUp() = LocationStandIn.reset()

    @After
    fun tearDown() {
        resetWorkManager()
        LocationStandIn.reset()
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The transitions the geofence receiver got, each handed to the transitions service as the job scheduler would. */
    private fun handTransitionsToTheService(): Int {
        // The application's record keeps every broadcast sent during the test, so this count is
        // cumulative. A result of 1 means one transition since the test began, not one per call.
        val received = shadowOf(context as android.app.Application).broadcastIntents
            .filter { it.component?.className == GeofenceBroadcastReceiver::class.java.name }
        val service = Robolectric.buildService(GeofenceTransitionsJobIntentServiceImpl::class.java).create().get()
        // onHandleWork is protected in JobIntentService, so it is made accessible and invoked
        // directly, since nothing here runs the job.
        val onHandleWork = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
        received.forEach { onHandleWork.invoke(service, it) }
        return received.size
    }

    @Test
    fun arrivingInTheCityOfTheListShowsTheWelcomeNotification() {
        runWorkManagerWork()
        val list = Robolectric.buildActivity(ListActivitiesActivity::class.java, Intent().putExtra("slugCity", "budapest")).setup().get()
        // 9 is the number of activities the stub returns for this city.
        waitFor("the list") { list.findViewById<RecyclerView>(R.id.recyclerActivities).adapter?.itemCount == 9 }
        // Registering the fence happens in background work after the list loads, hence the longer
        // limit.
        waitFor("the city's geofence", timeoutMs = 30_000) { LocationStandIn.geofences.isNotEmpty() }
        // Registering the fence alone must not send a transition.
        assertEquals(0, handTransitionsToTheService())

        // Exactly one fence is expected. The second part of each entry is not used here.
        val (fence, _) = LocationStandIn.geofences.values.single()
        // Moves the device 0.01 degree of latitude north of the fence centre. The test relies on
        // that point falling inside the fence.
        LocationStandIn.moveTo(fence.latitude + 0.01, fence.longitude)
        waitFor("the arrival") { handTransitionsToTheService() == 1 }

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        val welcome = notifications.single()
        // Only the title is checked, for the city name. single() also fails if more than one
        // notification was posted.
        assertTrue(welcome.extras.getString(Notification.EXTRA_TITLE)!!.contains("Budapest"))
    }
}

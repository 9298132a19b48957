package com.braririo.activities

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.CheckBox
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.activities.modules.activityDetails.presentation.ActivityDetailsActivity
import com.braririo.app.commons.database
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.coreActivities.modules.activities.presentation.AbsCoreActivityDetailsActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.old_core.app.presentation.views.ImageFavouriteView
import com.braririo.stubs.server.StubApiServer
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Home's activities tab lists the city's activities from the API; sort and filter them. */
@RunWith(RobolectricTestRunner::class)
class ListActivitiesTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() = resetWorkManager()

    private fun names(home: HomeActivity): List<String> {
        val recycler = home.findViewById<RecyclerView?>(R.id.recyclerActivities) ?: return emptyList()
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 100_000)
        return (0 until recycler.childCount).mapNotNull {
            recycler.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvName)?.text?.toString()
        }
    }

    /** The list's row of the activity with that name, laid out. */
    private fun row(home: HomeActivity, name: String): View {
        check(name in names(home)) { "no row $name" }
        val recycler = home.findViewById<RecyclerView>(R.id.recyclerActivities)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tvName)?.text?.toString() == name }
    }

    @Test
    fun listsSortsAndFiltersTheCitysActivities() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TabLayout>(com.braririo.app.R.id.homeTabs).getTabAt(1)!!.select()
        waitFor("the list") { home.findViewById<RecyclerView?>(R.id.recyclerActivities)?.adapter?.itemCount == 9 }
        // A header, then Budapest's six activities by popularity; then a header and Vienna's one near Budapest.
        assertEquals(listOf("Free tour of Budapest", "Szechenyi thermal bath ticket", "Danube evening cruise",
            "Parliament guided tour", "Szentendre day trip", "Danube Bend cruise and lunch", "Free tour of Vienna"), names(home))
        assertEquals("1 activities near Budapest", home.findViewById<android.widget.TextView>(R.id.tvTotalCloseActivities).text.toString())

        home.findViewById<View>(R.id.containerSort).performClick()
        val sort = home.findViewById<ListView>(R.id.listItemOrder)
        sort.performItemClick(null, 1, 1) // best rated
        val byRating = listOf("Free tour of Budapest", "Parliament guided tour", "Szentendre day trip",
            "Danube Bend cruise and lunch", "Danube evening cruise", "Szechenyi thermal bath ticket", "Free tour of Vienna")
        waitFor("best rated first") { names(home) == byRating }

        home.findViewById<View>(R.id.containerFilter).performClick()
        waitFor("the categories") { home.findViewById<RecyclerView?>(R.id.recyclerCategories)?.adapter?.itemCount == 4 }
        // The list's categories with the number of its activities in each, those near it too (Vienna's free tour).
        val categories = home.findViewById<RecyclerView>(R.id.recyclerCategories)
        categories.measure(0, 0); categories.layout(0, 0, 1080, 10_000)
        assertEquals(listOf("Free tours 3", "Cruises 2", "Day trips 2", "Spas 1"), (0 until categories.childCount).map {
            val row = categories.getChildAt(it)
            "${row.findViewById<CheckBox>(R.id.cbName).text} ${row.findViewById<android.widget.TextView>(R.id.tvTotal).text}"
        })

        // Ticking Cruises counts its two activities on the results button, even while every IO thread is busy
        // (the count waits for no IO coroutine); showing the results lists them, still best rated first.
        val ioThreads = maxOf(64, Runtime.getRuntime().availableProcessors())
        val busy = CountDownLatch(ioThreads)
        val release = CountDownLatch(1)
        repeat(ioThreads) { CoroutineScope(Dispatchers.IO).launch { busy.countDown(); release.await() } }
        busy.await()
        try {
            categories.getChildAt(1).findViewById<CheckBox>(R.id.cbName).performClick()
            waitFor("the cruises' count", 5_000) {
                home.findViewById<android.widget.Button>(R.id.btnSeeActivities).text.toString() == "2 activities in Budapest"
            }
        } finally {
            release.countDown()
        }
        waitFor("the results button") { home.findViewById<android.widget.Button>(R.id.btnSeeActivities).isEnabled }
        home.findViewById<View>(R.id.btnSeeActivities).performClick()
        waitFor("the cruises") { names(home) == listOf("Danube Bend cruise and lunch", "Danube evening cruise") }
    }

    @Test
    fun uncheckingTheDatesDropsTheirRange() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<TabLayout>(com.braririo.app.R.id.homeTabs).getTabAt(1)!!.select()
        waitFor("the list") { home.findViewById<RecyclerView?>(R.id.recyclerActivities)?.adapter?.itemCount == 9 }
        home.findViewById<View>(R.id.containerFilter).performClick()
        fun count() = home.findViewById<android.widget.Button?>(R.id.btnSeeActivities)?.text?.toString()
        waitFor("the count") { count() == "7 activities in Budapest" }

        // The list is asked for again with the dates picked, next Monday and Tuesday, and again
        // without dates once they are unchecked. (The count on the button comes through a state
        // that a later state can replace before the screen reads it, so the requests are checked.)
        while (stub.server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
        home.findViewById<View>(R.id.btnRangeDate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = home.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<*>
        listOf(monday, monday.plusDays(1)).forEach { selector.select(it.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        assertEquals(listOf(monday.toString(), monday.plusDays(1).toString()), nextListDates())

        home.findViewById<View>(R.id.btnRangeDate).performClick()
        assertEquals(listOf(null, null), nextListDates())
    }

    /** The dates of the next request for Budapest's activities the app sends, while the main looper runs. */
    private fun nextListDates(): List<String?> {
        var request: okhttp3.mockwebserver.RecordedRequest? = null
        waitFor("a request for the list") {
            request = stub.server.takeRequest(0, TimeUnit.MILLISECONDS)
            request?.path?.startsWith("/cities/budapest/activities") == true
        }
        return listOf("fromDate", "toDate").map { request!!.requestUrl!!.queryParameter(it) }
    }

    @Test
    fun theSameActivityOpensAgainAfterComingBackFromItsDetails() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.findViewById<TabLayout>(com.braririo.app.R.id.homeTabs).getTabAt(1)!!.select()
        waitFor("the list") { names(home).isNotEmpty() }
        fun openCruise() = tapOnList(home, "Danube evening cruise")
        val details = Robolectric.buildActivity(ActivityDetailsActivity::class.java, openCruise()).setup().get()
        assertEquals(102, details.intent.getIntExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, -1))
        // On the details, the star makes the cruise a favourite.
        waitFor("the details") { details.findViewById<TextView>(R.id.tvActivityName).text.isNotEmpty() }
        details.findViewById<View>(R.id.imgFavourite).performClick()
        waitFor("the favourite saved") {
            runBlocking(Dispatchers.IO) { database.getFavouritesActivitiesDao().getFavouriteActivities().first() }.any { it.productId == 102 }
        }
        // Home goes behind the details and comes back: the list shows the favourite, and the same row opens the details again.
        controller.pause().stop().restart().resume()
        waitFor("the heart on the list") {
            row(home, "Danube evening cruise").findViewById<ImageFavouriteView>(R.id.imgFavouriteActivity).isFavourite
        }
        assertEquals(102, openCruise().getIntExtra(AbsCoreActivityDetailsActivity.KEY_ACTIVITY_ID, -1))
    }

    @Test
    fun aCityTheApiDoesNotKnowShowsAnError() {
        val list = Robolectric.buildActivity(
            com.braririo.activities.modules.listActivities.presentation.common.activities.ListActivitiesActivity::class.java,
            android.content.Intent().putExtra("slugCity", "atlantis")
        ).setup().get()
        // The unknown-error dialog (one button), not the loader.
        waitFor("the error") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnAccept) != null } == true }
        assertEquals(0, list.findViewById<RecyclerView>(R.id.recyclerActivities).adapter?.itemCount)
    }
}

/*
 * Opens the activity list for the city slug budapest and starts its full search through the old
 * navigator, with the list's request code. It builds the search screen from the recorded intent
 * and types a query. It then polls the results, whose header rows sit among the items, until the
 * one match appears. Tapping that match starts DefaultWebViewActivity with the activity's page on
 * the site.
 */
package com.braririo.modules.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.activities.modules.listActivities.presentation.common.activities.ListActivitiesActivity
import com.braririo.app.R
import com.braririo.app.presentation.activities.DefaultWebViewActivity
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.core_base.navigators.CoreNavigatorRequestCode
import com.braririo.modules.full_search_query.presentation.FullSearchQueryActivity
import com.braririo.old_core.app.commons.oldCoreNavigator
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The activity list's full search finds the activities whose name holds the words, and opens one. */
@RunWith(RobolectricTestRunner::class)
class FullSearchTest {

    companion object {
        @JvmField @ClassRule
        val stub = StubApiServer()
    }

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun theListsSearchFindsAnActivityAndOpensIt() {
        val list = Robolectric.buildActivity(ListActivitiesActivity::class.java, Intent().putExtra("slugCity", "budapest")).setup().get()
        // The navigator is called directly with the list as caller rather than through a tap on
        // the list.
        oldCoreNavigator.navigateNewNewSearchFullFromActivity(list, CoreNavigatorRequestCode.REQUEST_CODE_FROM_LIST_ACTIVITIES_TO_SEARCH_FULL)
        val started = shadowOf(list).nextStartedActivityForResult
        // The request code is checked so that the search's result would come back to the list as
        // this request.
        assertEquals(CoreNavigatorRequestCode.REQUEST_CODE_FROM_LIST_ACTIVITIES_TO_SEARCH_FULL.value, started.requestCode)
        val search = Robolectric.buildActivity(FullSearchQueryActivity::class.java, started.intent).setup().get()

        search.findViewById<EditText>(R.id.etSearch).setText("evening cruise")
        val results = search.findViewById<RecyclerView>(R.id.recyclerSearch)
        // Each call measures and lays the results out again, so a poll sees the rows of the latest
        // answer. tvTitle is read from every row, headers included.
        fun titles() = results.apply { measure(0, 0); layout(0, 0, 1080, 10_000) }.let { r ->
            (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        }
        // The counted headers are rows too, so the single match sits at index 2, after
        // "Destinations (0)" and "Activities (1)".
        waitFor("the activity found") { titles() == listOf("Destinations (0)", "Activities (1)", "Danube evening cruise") }

        results.getChildAt(2).findViewById<View>(R.id.containerItemGuide).performClick()
        val page = shadowOf(search).nextStartedActivity
        assertEquals(DefaultWebViewActivity::class.java.name, page.component?.className)
        // Only the path is checked, so the site's host can differ.
        assertTrue(page.getStringExtra(DefaultWebViewActivity.KEY_URL)!!.endsWith("/en/budapest/danube-evening-cruise"))
    }
}

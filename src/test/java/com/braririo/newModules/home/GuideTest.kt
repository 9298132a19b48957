/*
 * Tests the guide tab against a stub server shared by the class. The covered flows are the guide
 * menu, the what-to-see tabs and sights, the guide page, kept favourites, page texts, retrying a
 * failed menu load, and search results that open a page. Screens are reached by tapping and then
 * building the activity named by the started intent. texts gathers the visible strings of one view
 * id so that whole lists can be compared. Favourites are read from the database on one background
 * thread.
 */
package com.braririo.newModules.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.braririo.app.R
import com.braririo.app.commons.database
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.full_search_query.presentation.FullSearchQueryActivity
import com.braririo.modules.guide_pages.presentation.GuidePageFromSearchActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.newModules.guidePages.presentation.NewGuidePageActivity
import com.braririo.newModules.what_to_see.presentation.activities.NewWhatToSeeActivity
import com.braririo.stubs.server.StubApiServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The guide tab's menu, what to see, a guide page, favourite sights and search, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
        private val io = Executors.newSingleThreadExecutor()
    }

    @After
    fun tearDown() = resetWorkManager()

    /**
     * Builds whichever activity the intent names. T is only cast, so a caller asking for the wrong
     * type fails later when the result is used.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * Walks the tree depth-first in child order and collects the text of each shown TextView with
     * this id. A matching ViewGroup is itself never collected, only its children are searched.
     */
    private fun View.texts(id: Int): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts(id) }
        else if (this.id == id && this is TextView && isShown) listOf(text.toString()) else emptyList()

    /** Rows take a click a second after the last one (setOnSafeClickListener): let that second pass first. */
    private fun View.tap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        performClick()
    }

    /** Home, with the cookie notice that opens over it closed. */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        .also { ShadowDialog.getLatestDialog()?.cancel() }

    /**
     * Opens home, waits for both menu rows, taps the first one, and returns the screen that tap
     * started.
     */
    private fun whatToSee(): NewWhatToSeeActivity {
        val home = home()
        val menu = home.findViewById<RecyclerView>(R.id.recyclerItemGuide)
        waitFor("the guide menu") { menu.childCount == 2 }
        menu.getChildAt(0).tap()
        return open(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun guideTabListsTheMenuInOrderAndWhatToSeeShowsASightsTabPerCollection() {
        val home = home()
        // Counting texts rather than rows waits until the row names have been bound as well.
        waitFor("the guide menu") { home.window.decorView.texts(R.id.tvGuideItemName).size == 2 }
        assertEquals(listOf("What to see", "Where to eat"), home.window.decorView.texts(R.id.tvGuideItemName))

        val whatToSee = whatToSee()
        val tabs = whatToSee.findViewById<TabLayout>(R.id.tabs)
        waitFor("the tabs") { tabs.tabCount == 2 }
        assertEquals(listOf("Monuments", "Baths"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitFor("the sights") { whatToSee.window.decorView.texts(R.id.tvActivityName).isNotEmpty() }
        assertEquals(listOf("Parliament", "Fisherman's Bastion"), whatToSee.window.decorView.texts(R.id.tvActivityName))
    }

    @Test
    fun aSightOpensItsGuidePageAndItsHeartIsKept() {
        val whatToSee = whatToSee()
        waitFor("the sights") { whatToSee.window.decorView.texts(R.id.tvActivityName).isNotEmpty() }
        // The row is taken as the heart's grandparent and kept for the tap further down.
        val row = whatToSee.findViewById<View>(R.id.imgFavouriteWhatToSee).parent.parent as View
        whatToSee.findViewById<View>(R.id.imgFavouriteWhatToSee).performClick()
        // Only the tapped sight's slug may be stored.
        waitFor("the stored favourite") { io.submit(Callable { database.guidePageDao.getFavouritePages("", "en") }).get().map { it.slug } == listOf("parliament") }

        row.tap()
        val page = open<NewGuidePageActivity>(shadowOf(whatToSee).nextStartedActivity)
        waitFor("the page") { page.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        assertEquals("Parliament", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Other pages are listed under tvTitleCosy. Fisherman's Bastion must be among them.
        assertTrue(page.window.decorView.texts(R.id.tvTitleCosy).contains("Fisherman's Bastion"))
        // No error dialog over a page that loads.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        // A fresh screen has to take the heart state from storage.
        val again = whatToSee()
        waitFor("the sights") { again.window.decorView.texts(R.id.tvActivityName).isNotEmpty() }
        val heart = again.findViewById<android.widget.ImageView>(R.id.imgFavouriteWhatToSee)
        assertEquals(R.drawable.ic_favourite_on, shadowOf(heart.drawable).createdFromResId)
    }

    @Test
    fun aPageShowsItsTextCollection() {
        val page = Robolectric.buildActivity(NewGuidePageActivity::class.java, NewGuidePageActivity.getCallingIntent(home(), 102)).setup().get()
        waitFor("the texts") { page.window.decorView.texts(R.id.tvDescription).size == 2 }
        assertEquals(
            listOf("Restaurants and markets.", "The Great Market Hall sells paprika and lángos."),
            page.window.decorView.texts(R.id.tvDescription).map { it.trim() }
        )
    }

    @Test
    fun aMenuErrorOffersARetryThatLoadsTheMenu() {
        // Taking menu 1 off the stub makes home's menu load fail. !! fails at once if the stub has
        // no such menu.
        val menu = server.state.menus.remove(1)!!
        try {
            val home = home()
            val retry = home.findViewById<View>(R.id.retryContainer)
            waitFor("the retry") { retry.isShown }
            // The menu goes back before the retry tap, so the retry can succeed.
            server.state.menus[1] = menu
            home.findViewById<View>(R.id.tvRetry).performClick()
            waitFor("the guide menu") { home.window.decorView.texts(R.id.tvGuideItemName).size == 2 }
            assertTrue(!retry.isShown)
        } finally {
            // Restored again on every path, because the server state is shared with the class's
            // other tests.
            server.state.menus[1] = menu
        }
    }

    @Test
    fun aPageThatTheServerDoesNotKnowShowsTheErrorDialog() {
        val page = Robolectric.buildActivity(NewGuidePageActivity::class.java, NewGuidePageActivity.getCallingIntent(home(), 999)).setup().get()
        waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("", page.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun searchListsTheMatchingPagesAndOpensTheChosenOne() {
        val search = Robolectric.buildActivity(FullSearchQueryActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.etSearch).setText("bath")
        // The page and the activity whose names hold the word.
        waitFor("the results") { search.window.decorView.texts(R.id.tvTitle) ==
            listOf("Destinations (1)", "Széchenyi Baths", "Activities (1)", "Szechenyi thermal bath ticket") }

        // findViewById returns the first match, here the single destination row.
        search.findViewById<View>(R.id.containerItemGuide).performClick()
        val fromSearch = open<GuidePageFromSearchActivity>(shadowOf(search).nextStartedActivity)
        // The intermediate screen turns the slug into a page, starts that page and finishes
        // itself. Finishing means the page intent exists.
        waitFor("the page") { fromSearch.isFinishing }
        val toPage = shadowOf(fromSearch).nextStartedActivity
        assertEquals(NewGuidePageActivity::class.java.name, toPage.component!!.className)
        // 105 is the id the stub gives the matching page. The 0 default fails if the extra is
        // missing.
        assertEquals(105, toPage.getIntExtra("KEY_PAGE_ID", 0))
    }

    @Test
    fun aSlugThatNoPageHasSaysSoAndCloses() {
        val fromSearch = Robolectric.buildActivity(
            GuidePageFromSearchActivity::class.java, GuidePageFromSearchActivity.getCallingIntent(home(), "nowhere")
        ).setup().get()
        waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the posted work, so the finish has taken effect before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fromSearch.isFinishing)
        // No page is started for a slug that matched nothing.
        assertEquals(null, shadowOf(fromSearch).nextStartedActivity)
    }
}

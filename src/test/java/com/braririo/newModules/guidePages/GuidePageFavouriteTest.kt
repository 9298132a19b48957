/*
 * Tests the favourite heart on a guide page: tapping it stores the page, a freshly opened page
 * shows it as kept, and a second tap removes it. Each page is opened from a freshly built home
 * whose start-up dialog is cancelled first. stored reads the favourites back on a single
 * background thread and blocks until they arrive. heart reports which drawable resource the heart
 * currently shows.
 */
package com.braririo.newModules.guidePages

import android.widget.ImageView
import android.widget.TextView
import com.braririo.app.R
import com.braririo.app.commons.database
import com.braririo.app.resetWorkManager
import com.braririo.app.waitFor
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.newModules.guidePages.presentation.NewGuidePageActivity
import com.braririo.stubs.server.StubApiServer
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The heart on a guide page keeps the page with the favourite pages. */
@RunWith(RobolectricTestRunner::class)
class GuidePageFavouriteTest {

    companion object {
        @JvmField @ClassRule
        val server = StubApiServer()
        /**
         * One thread shared by the class runs the database reads off the main thread, and get()
         * waits for each result.
         */
        private val io = Executors.newSingleThreadExecutor()
    }

    @After
    fun tearDown() = resetWorkManager()

    private fun page(pageId: Int): NewGuidePageActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.cancel()
        return Robolectric.buildActivity(NewGuidePageActivity::class.java, NewGuidePageActivity.getCallingIntent(home, pageId)).setup().get()
    }

    /**
     * Turns the stored favourite pages into slug-to-id pairs, so a whole list can be compared in
     * one assertion.
     */
    private fun stored() = io.submit(Callable { database.guidePageDao.getFavouritePages("", "en") }).get().map { it.slug to it.id }

    /**
     * createdFromResId is the resource the drawable was made from, which tells the on heart from
     * the off heart.
     */
    private fun NewGuidePageActivity.heart() = shadowOf(findViewById<ImageView>(R.id.imgFavourite).drawable).createdFromResId

    @Test
    fun theHeartKeepsThePageShowsItAgainAndASecondTapRemovesIt() {
        val page = page(104)
        waitFor("the page") { page.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        assertEquals(R.drawable.ic_favourite_off, page.heart())
        page.findViewById<ImageView>(R.id.imgFavourite).performClick()
        // Polls until the single stored entry is this page, so the write has finished before a new
        // screen reads it.
        waitFor("the stored favourite") { stored() == listOf("fishermans-bastion" to 104) }

        // A new activity reads the kept state back from storage, not from the first screen.
        val again = page(104)
        waitFor("the page") { again.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        assertEquals(R.drawable.ic_favourite_on, again.heart())
        again.findViewById<ImageView>(R.id.imgFavourite).performClick()
        waitFor("the removed favourite") { stored().isEmpty() }
        assertEquals(R.drawable.ic_favourite_off, again.heart())
    }

    @Test
    fun aPageThatDidNotLoadKeepsNothing() {
        val page = page(999)
        // Page 999 is unknown to the stub, so loading fails and shows a dialog.
        waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A tap after a failed load leaves the heart off and stores nothing.
        page.findViewById<ImageView>(R.id.imgFavourite).performClick()
        assertEquals(R.drawable.ic_favourite_off, page.heart())
        assertEquals(emptyList<Pair<String, Int>>(), stored())
    }
}

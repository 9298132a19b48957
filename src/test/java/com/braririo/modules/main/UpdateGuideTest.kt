/*
 * Fills the app's database with guide pages in several languages and with menu pages of two
 * guides, under a French default locale. It then calls UpdateGuide.onUpdate with a version, drives
 * WorkManager, and reads the tables back with raw SQL. For 20190307, one work tagged by each
 * removal worker must succeed, leaving only the en and es pages and the menu of guide 2. For
 * 20190308, nothing is enqueued under either tag and every row stays. Database access goes through
 * a background thread, and the JVM-wide locale is put back afterwards.
 */
package com.braririo.modules.main

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.braririo.app.commons.database
import com.braririo.app.resetWorkManager
import com.braririo.app.runWorkManagerWork
import com.braririo.app.waitFor
import com.braririo.modules.guide_pages.data.db.GuidePageDbModel
import com.braririo.modules.main.presentation.UpdateGuide
import com.braririo.modules.splash.domain.RemoveGuidePagesOfflineWorker
import com.braririo.modules.splash.domain.RemoveMenuGuideOfflineWorker
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel
import com.braririo.stubs.server.StubApiServer
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The guide update of 20190307 removes the offline guide pages and menu kept in French. */
@RunWith(RobolectricTestRunner::class)
class UpdateGuideTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Locale.setDefault is JVM-wide, so the previous value is kept here for tearDown to restore.
     */
    private val previousLocale = Locale.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.FRENCH)
        // Guide 1 is the guide id of the app's resources; guide 2 another guide's menu.
        onDisk {
            // Four pages: guide 1 in fr, es and en, plus guide 2 in fr.
            database.guidePageDao.insertGuidePages(listOf(page(1, "fr"), page(2, "fr"), page(1, "es"), page(1, "en")))
            // Menu pages 11 and 12 belong to guide 1, and 21 to guide 2.
            database.getMenuGuideDao().insertMenuPages(listOf(menu(11, 1), menu(12, 1), menu(21, 2)))
        }
    }

    @After
    fun tearDown() {
        Locale.setDefault(previousLocale)
        resetWorkManager()
    }

    @Test
    fun theUpdateOf20190307RemovesTheFrenchPagesAndMenuAndKeepsTheOthers() {
        UpdateGuide(context).onUpdate(20190307L)
        runWorkManagerWork()

        // Both tags' states are joined and compared as a whole list, so this also demands exactly
        // one work per worker, and both must succeed.
        waitFor("both workers done") { states(RemoveGuidePagesOfflineWorker::class.java) + states(RemoveMenuGuideOfflineWorker::class.java) == listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED) }
        // Both French pages go, including guide 2's. Ordering by language makes the comparison
        // stable.
        assertEquals(listOf("en", "es"), onDisk { strings("SELECT language FROM guide_pages ORDER BY language") })
        // Only menu 21 remains, and its guideId comes back as the string "2".
        assertEquals(listOf("2"), onDisk { strings("SELECT guideId FROM menu_guide_pages") })
    }

    @Test
    fun anotherVersionRemovesNothing() {
        UpdateGuide(context).onUpdate(20190308L)
        runWorkManagerWork()

        // An empty list means no work was ever enqueued under the worker's class-name tag.
        assertTrue(states(RemoveGuidePagesOfflineWorker::class.java).isEmpty())
        assertTrue(states(RemoveMenuGuideOfflineWorker::class.java).isEmpty())
        // All 4 pages and all 3 menu rows seeded in setUp are still there.
        assertEquals(4, onDisk { strings("SELECT language FROM guide_pages") }.size)
        assertEquals(3, onDisk { strings("SELECT guideId FROM menu_guide_pages") }.size)
    }

    private fun states(worker: Class<*>): List<WorkInfo.State> =
        WorkManager.getInstance(context).getWorkInfosByTag(worker.name).get().map { it.state }

    /**
     * The cursor is closed by use. The sequence ends at the first row moveToNext cannot reach, and
     * column 0 is read as text whatever its type.
     */
    private fun strings(sql: String): List<String> = database.query(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    // Room refuses the main thread for the app's file-backed database.
    private fun <T> onDisk(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    private fun page(id: Int, language: String) = GuidePageDbModel(id, language, "page-$id", "Page $id", 47.5, 19.05, 1)

    private fun menu(menuId: Int, guideId: Int) = MenuGuidePageDbModel(menuId, menuId * 10, 1, "a-icon--see", "Menu $menuId", "menu-$menuId", guideId)

    companion object {
        // The start's push-token work runs too, against this server.
        @JvmField @ClassRule
        val stub = StubApiServer()
    }
}

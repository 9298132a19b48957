/*
 * Checks the app's Room database under Robolectric in two ways. The first test takes the instance
 * that getDatabase returns, expects schema version 177, and stores and reads back menu guide pages
 * through its DAO. The second test lets Room create a file, rewrites it with raw SQLite into a
 * version 2 database, and reopens it through AbsInitDatabase with LegacyMigrations. It then
 * expects version 177 and a rewritten general-information menu page, so the migrations, not Room's
 * own creation, produce what is checked. resetWorkManager runs after each test.
 */
package com.braririo.app.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.braririo.app.commons.getDatabase
import com.braririo.app.resetWorkManager
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel
import com.braririo.newModules.menu_page.data.mapper.MenuGuidePageDbMapper
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel
import com.braririo.old_core.app.data.db.migrate_local_db.AbsInitDatabase
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Room database opens from its asset, round-trips through a DAO and upgrades. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = resetWorkManager()

    @Test
    fun freshDatabaseOpensAndMenuRoundTripsThroughTheDbMapper() {
        // The database CityGuidesApplication opened through AbsInitDatabase.instance (asset copy).
        val database = getDatabase()
        // Both tests expect 177, so a change to the database version has to be made in both
        // assertions.
        assertEquals(177, database.openHelper.writableDatabase.version)

        val dao = database.getMenuGuideDao()
        // Room refuses the main thread for the app's file-backed database.
        val menu = Executors.newSingleThreadExecutor().submit(Callable {
            // Two rows are stored for guide 7, and only the second passes a trailing 1. The
            // assertions below expect that row back as an option of the first page rather than as
            // a second page, giving one page with one option slug.
            dao.replaceMenuGuide(
                7, listOf(
                    MenuGuidePageDbModel(1, 10, 1, "a-icon--best", "History", "history", 7),
                    MenuGuidePageDbModel(2, 11, 1, "a-icon--euro", "Currency", "currency", 7, 1)
                )
            )

            // The mapper's result is forced with !!, so a stored row the mapper turns into null
            // fails the test with a NullPointerException inside the executor, which get()
            // rethrows.
            dao.getMenuGuide(7).map { MenuGuidePageDbMapper().mapMenuGuideWithOptions(it)!! }
        }).get()
        assertEquals(1, menu.size)
        assertEquals("History", menu[0].title)
        assertEquals(NewMenuGuidePageModel.PageType.GUIDE_PAGE, menu[0].pageType)
        assertEquals(listOf("currency"), menu[0].options!!.map { it.slug })
    }

    @Test
    fun legacyMigrationsUpgradeAVersion2DatabaseTo177() {
        val name = "migration_test.db"
        // Building and opening once makes Room create the file, so the raw SQLite step below has a
        // file to open and rewrite.
        Room.databaseBuilder(context, AppDatabase::class.java, name).build().apply {
            openHelper.writableDatabase
            close()
        }
        // The raw edit leaves a menu_page table with one English row whose options are an empty
        // JSON array, and sets user_version to 2, so the next open must run every migration from 2
        // up to 177.
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("CREATE TABLE menu_page (slug TEXT, language TEXT, options TEXT)")
            execSQL("INSERT INTO menu_page VALUES (?, ?, ?)", arrayOf("general-information", "en", "[]"))
            version = 2
            close()
        }

        // The !! fails the test if instance returns null instead of a database.
        val database = AbsInitDatabase.instance(context, AppDatabase::class.java, name, LegacyMigrations())!!
        val db = database.openHelper.writableDatabase
        assertEquals(177, db.version)
        db.query("SELECT options FROM menu_page WHERE slug = ?", arrayOf("general-information")).use {
            it.moveToFirst()
            // The match is on exact text, including the space after the colon, so a migration that
            // writes the same JSON with other spacing fails this check.
            assertTrue(it.getString(0).contains("\"title\": \"Travel Advice\""))
        }
        database.close()
    }
}

/*
 * Builds a Room database of a caller-given subclass type, either in memory or on disk seeded from
 * a bundled asset with optional migrations. The companion's instance method logs the previously
 * stored version, forwards Room's create and open events to caller lambdas, and returns the
 * database or null after reporting an exception. Whatever the outcome, it then saves a fixed
 * version number in the old shared preferences.
 */
package com.braririo.old_core.app.data.db.migrate_local_db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braririo.core_base.commons.getLogger
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.db.CoreAbsMigrations

abstract class AbsInitDatabase: RoomDatabase() {

    companion object {
        private fun logMigrationVersion(keyMsg: String, version: Int) {
            getLogger().i("AbsInitDatabase migrations $keyMsg=$version")
        }

        /**
         * @param context application context
         * @param clazz   AbsInitDatabase that will be initialized
         * @param databaseName  AbsInitDatabase name
         * @param migrations the migrations to changes databases
         * @param exception the code to execute when happens an exception
         * @param roomDbType [RoomDbType.TEST] creates an inMemoryDatabase, any other value creates a regular database
         * @return the initialized database
         */
        @JvmStatic
        fun <DatabaseType : AbsInitDatabase> instance(
            context: Context,
            clazz: Class<DatabaseType>,
            databaseName: String,
            migrations: CoreAbsMigrations? = null,
            onCreate: (db: SupportSQLiteDatabase) -> Unit = {},
            onOpen: (db: SupportSQLiteDatabase) -> Unit = {},
            exception: (e: Exception) -> Unit = {},
            test: Boolean = false,
            roomDbType: RoomDbType = RoomDbType.DEFAULT,
            minDbVersionToFallback: Int = -1
        ): DatabaseType? {
            // The lock is clazz.javaClass, which is java.lang.Class for every caller, so calls for
            // any database type run one at a time.
            synchronized(clazz.javaClass) {
                return try {
                    getLogger().i("AbsInitDatabase instance start")
                    // The earlier saved version is only recorded as a logger key; nothing below
                    // reads it.
                    val lastDbVersion = CoreManager.getOldSharedPreferences().getDbVersion()
                    getLogger().setCustomKey("lastDbVersion", lastDbVersion)
                    var databaseBuilder = when (roomDbType) {
                        // Only TEST gets an in-memory database with no file or asset, and
                        // main-thread queries are allowed for it; ROBOLECTRIC_TEST and DEFAULT
                        // take the else branch.
                        RoomDbType.TEST -> Room.inMemoryDatabaseBuilder(context, clazz).allowMainThreadQueries()
                        else -> {
                            // The database file named databaseName is copied from assets/database/
                            // with the same name when Room first creates it.
                            Room.databaseBuilder(context, clazz, databaseName)
                                    .createFromAsset("database/$databaseName")
                                    .apply {
                                        // A null migrations object or an empty list adds no
                                        // migrations and skips the log line.
                                        migrations?.apply {
                                            val migrationsList: List<Migration> = getMigrations()
                                            if (migrationsList.isNotEmpty()) {
                                                for (migration in migrationsList) {
                                                    addMigrations(migration)
                                                }
                                                logMigrationVersion("saveDbVersion", 177)
                                            }
                                        }
                                    }
                        }
                    }
                    // The lambdas default to no-ops, so callers need pass only the events they
                    // care about.
                    databaseBuilder.addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            onCreate.invoke(db)
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            onOpen.invoke(db)
                        }
                    })
                    databaseBuilder.build()
                } catch (e: Exception) {
                    // On failure the error is logged and passed to exception, and null is returned
                    // instead of a database.
                    getLogger().e(e)
                    exception.invoke(e)
                    null
                } finally {
                    // The finally block runs after success and after a caught exception alike, so
                    // the fixed version is saved either way.
                    getLogger().setCustomKey("currentDbVersion", 177)
                    getLogger().i("AbsInitDatabase saveDbVersion on sharedPreferences 177")
                    CoreManager.getOldSharedPreferences().saveDbVersion(177)
                    getLogger().i("AbsInitDatabase instance finish")
                }
            }
        }
    }

    /**
     * Only TEST changes behaviour in instance.
     */
    enum class RoomDbType {
        DEFAULT,
        TEST,
        ROBOLECTRIC_TEST
    }

}

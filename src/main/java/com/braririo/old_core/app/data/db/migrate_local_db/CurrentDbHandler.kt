/*
 * Makes sure a database file exists: createDataBase opens the database once through this helper
 * when the file is missing, so the helper creates it, then closes it again.
 */
package com.braririo.old_core.app.data.db.migrate_local_db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.io.IOException

class CurrentDbHandler(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {
    private val dbPath: String = context.getDatabasePath(name).toString()

    @Throws(IOException::class)
    fun createDataBase() {
        if (!checkDataBase()) {
            readableDatabase
            close()
        }
    }

    private fun checkDataBase(): Boolean {
        val dbFile = File(dbPath)
        return dbFile.exists()
    }

    /**
     * Both hooks are empty, so a newly created file has no tables and a version change alters
     * nothing.
     */
    override fun onCreate(db: SQLiteDatabase?) {}

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}
}

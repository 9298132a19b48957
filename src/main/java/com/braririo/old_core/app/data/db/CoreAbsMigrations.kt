package com.braririo.old_core.app.data.db

import androidx.room.migration.Migration

/**
 * All the steps that bring a database of any older version up to [databaseVersion], one version
 * at a time.
 */
abstract class CoreAbsMigrations(private val databaseVersion: Int) {

    /** The step from [dbVersion] to [dbVersion] + 1. */
    abstract fun buildCustomMigration(dbVersion: Int): Migration

    fun getMigrations(): List<Migration> = (1 until databaseVersion).map { buildCustomMigration(it) }
}

/*
 * Describes a migration between two versions as a list of SQL statements.
 */
package com.braririo.old_core.app.data.db

abstract class CoreAbsCustomMigrationModel(val startVersion: Int, val endVersion: Int) {

    abstract fun prepareQueries(): List<String>

}

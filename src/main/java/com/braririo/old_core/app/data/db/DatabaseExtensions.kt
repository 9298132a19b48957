/*
 * SQL helpers on SupportSQLiteDatabase for schema changes. Each one runs its statements through
 * execSQL with the names inserted as given.
 */
package com.braririo.old_core.app.data.db

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.putOffForeignKeys(){

    execSQL("PRAGMA foreign_keys = 0")

}

fun SupportSQLiteDatabase.putOnForeignKeys(){

    execSQL("PRAGMA foreign_keys = 1")

}

fun SupportSQLiteDatabase.renameTable(currentTableName: String, futureTableName: String){

    execSQL("ALTER TABLE $currentTableName RENAME TO $futureTableName")

}

fun SupportSQLiteDatabase.dropTable(table: String){

    execSQL("DROP TABLE IF EXISTS $table")

}

fun SupportSQLiteDatabase.deleteTable(table: String){

    execSQL("DELETE FROM $table")

}

/**
 * Table rebuild step: drops old, then renames temp to new, which defaults to old, so the temp
 * table takes over the old name.
 */
fun SupportSQLiteDatabase.dropAndRename(
    old: String,
    temp: String,
    new: String = old
){

    dropTable(old)

    renameTable(temp, new)

}

fun SupportSQLiteDatabase.dropIndex(vararg indexes: String){

    indexes.forEach {

        execSQL("DROP INDEX IF EXISTS $it")

    }

}

/**
 * With no index name given, table orders and column name produce index_orders_name. Names are
 * backtick-quoted, and an existing index is left unchanged.
 */
fun SupportSQLiteDatabase.createIndex(table: String, column: String, index: String = ""){
    val idx = if(index.isEmpty()) "index_${table}_$column" else index
    execSQL("CREATE INDEX IF NOT EXISTS `$idx` ON `$table` (`$column`)")
}

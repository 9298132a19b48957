/*
 * Top-level access to CoreManager's database, cast to AppDatabase, and to its executors.
 */
package com.braririo.app.commons

import com.braririo.app.data.db.AppDatabase
import com.braririo.old_core.app.CoreManager

fun getDatabase(): AppDatabase = CoreManager.database as AppDatabase

fun getExecutors() = CoreManager.executors

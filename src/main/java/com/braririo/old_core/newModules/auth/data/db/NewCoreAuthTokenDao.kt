package com.braririo.old_core.newModules.auth.data.db

import androidx.room.Dao

/** Room DAO of the auth tokens; no caller in the tree uses a query of it yet. */
@Dao
interface NewCoreAuthTokenDao

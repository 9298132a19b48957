package com.braririo.old_core.newModules.user.data.db

import androidx.room.Dao

/** Room DAO of the signed-in user; no caller in the tree uses a query of it yet. */
@Dao
interface NewCoreUserDao

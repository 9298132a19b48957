package com.braririo.old_core.modules.user.data.db

import androidx.room.Dao

/** Room DAO of the user on the old tables; no caller in the tree uses a query of it yet. */
@Dao
interface CoreUserDao

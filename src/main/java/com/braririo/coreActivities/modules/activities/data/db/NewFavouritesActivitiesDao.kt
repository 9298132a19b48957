package com.braririo.coreActivities.modules.activities.data.db

import androidx.room.Dao

/** Room DAO of the favourite activities; no caller in the tree uses a query of it yet. */
@Dao
interface NewFavouritesActivitiesDao

package com.braririo.app.data.db

import com.braririo.coreActivities.modules.activities.data.db.NewFavouritesActivitiesDao
import com.braririo.coreBookings.modules.bookingDetails.data.db.dao.CoreBookingDao
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.old_core.app.data.db.migrate_local_db.AbsInitDatabase
import com.braririo.old_core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.old_core.newModules.user.data.db.NewCoreUserDao

/**
 * The app's Room database (opened through AbsInitDatabase.instance in CityGuidesApplication).
 */
abstract class AppDatabase : AbsInitDatabase() {
    abstract val guidePageDao: GuidePageDao
    abstract fun getAuthTokenDao(): NewCoreAuthTokenDao
    abstract fun getUserDao(): NewCoreUserDao
    abstract fun getFavouritesActivitiesDao(): NewFavouritesActivitiesDao
    abstract fun getBookingDao(): CoreBookingDao
}

package com.braririo.app.data.db

import androidx.room.Database
import com.braririo.modules.guide_pages.data.db.GuidePageDao
import com.braririo.modules.what_to_see.data.db.FavouritePageDbModel
import com.braririo.newModules.menu_page.data.db.MenuGuideDao
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel
import com.braririo.old_core.app.data.db.migrate_local_db.AbsInitDatabase

/**
 * The app's Room database (opened through AbsInitDatabase.instance in CityGuidesApplication).
 */
@Database(
    entities = [MenuGuidePageDbModel::class, FavouritePageDbModel::class],
    version = DatabaseVersion.DATABASE_VERSION,
    exportSchema = false
)
abstract class AppDatabase : AbsInitDatabase() {
    abstract val guidePageDao: GuidePageDao
    abstract fun getMenuGuideDao(): MenuGuideDao
}

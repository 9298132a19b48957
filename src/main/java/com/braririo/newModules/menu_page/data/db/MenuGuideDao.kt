/*
 * Room access to the stored menu rows of each guide. Rows whose parentMenuId is -1 are read back
 * with their options, and a guide's menu is always replaced as a whole.
 */
package com.braririo.newModules.menu_page.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel
import com.braririo.newModules.menu_page.data.db.entities.relations.MenuGuidePageWithOptions

@Dao
interface MenuGuideDao {

    @Transaction
    @Query("SELECT * FROM menu_guide_pages WHERE guideId = :guideId AND parentMenuId = -1 ORDER BY `order`")
    fun getMenuGuide(guideId: Int): List<MenuGuidePageWithOptions>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenuPages(pages: List<MenuGuidePageDbModel>)

    @Query("DELETE FROM menu_guide_pages WHERE guideId = :guideId")
    fun deleteMenuGuide(guideId: Int)

    @Transaction
    fun replaceMenuGuide(guideId: Int, pages: List<MenuGuidePageDbModel>) {
        deleteMenuGuide(guideId)
        insertMenuPages(pages)
    }
}

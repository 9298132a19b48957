/*
 * Room relation result that pairs one menu row with every row whose parentMenuId equals its
 * menuId; those rows are its options.
 */
package com.braririo.newModules.menu_page.data.db.entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel

data class MenuGuidePageWithOptions(
	@Embedded
	val menu: MenuGuidePageDbModel,
	@Relation(parentColumn = "menuId", entityColumn = "parentMenuId")
	val menuOptions: List<MenuGuidePageDbModel>
)

package com.braririo.newModules.menu_page.data.db.entities.relations

import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel

/**
 * A menu row plus its child option rows. No options means a final item page.
 */
data class MenuGuidePageWithOptions(
	val menu: MenuGuidePageDbModel,
	val menuOptions: List<MenuGuidePageDbModel>
)

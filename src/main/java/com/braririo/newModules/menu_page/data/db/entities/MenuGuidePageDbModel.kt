/*
 * Room entity for table menu_guide_pages, also read and written by Gson. parentMenuId links a row
 * to its parent menu, comes from the JSON key parentId and defaults to -1.
 */
package com.braririo.newModules.menu_page.data.db.entities

import androidx.room.Entity
import com.braririo.core_base.data.models.BaseDbModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key is menuId plus guideId, so one menu may appear once per guide.
 */
@Entity(tableName = "menu_guide_pages", primaryKeys = ["menuId", "guideId"])
data class MenuGuidePageDbModel(
	@SerializedName("menuId")
	@Expose
	val menuId: Int,
	@SerializedName("pageId")
	@Expose
	val pageId: Int,
	@SerializedName("order")
	@Expose
	val order: Int,
	@SerializedName("iconClass")
	@Expose
	val iconClass: String,
	@SerializedName("title")
	@Expose
	val title: String,
	@SerializedName("slug")
	@Expose
	val slug: String,
	@SerializedName("guideId")
	@Expose
	val guideId: Int,
	@SerializedName("parentId")
	@Expose
	val parentMenuId: Int = -1
) : BaseDbModel()

/*
 * Converts menu guide page rows between the Room model and the domain model. Writing takes guideId
 * and parentId from moreInfo because the domain model lacks them, and reading drops both.
 * mapMenuGuideWithOptions builds the parent model, appends its mapped child rows and sets the page
 * type.
 */
package com.braririo.newModules.menu_page.data.mapper

import com.braririo.core_base.commons.exceptions.DataBaseException
import com.braririo.core_base.data.mappers.OldCoreBaseDbToDomainMapper
import com.braririo.kosmo.getValueOrDefault
import com.braririo.kosmo.getValueOrNull
import com.braririo.newModules.menu_page.data.db.entities.MenuGuidePageDbModel
import com.braririo.newModules.menu_page.data.db.entities.relations.MenuGuidePageWithOptions
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel

class MenuGuidePageDbMapper : OldCoreBaseDbToDomainMapper<MenuGuidePageDbModel, NewMenuGuidePageModel> {

	/**
	 * The as Int cast throws unless moreInfo holds an Int under guideId; parentId falls back to
	 * -1.
	 */
	override fun mapFromDomainToDb(domainModel: NewMenuGuidePageModel, moreInfo: Map<String, Any>): MenuGuidePageDbModel =
		MenuGuidePageDbModel(
			domainModel.id,
			domainModel.pageId,
			domainModel.order,
			domainModel.iconClass,
			domainModel.title,
			domainModel.slug,
			moreInfo.getValueOrNull("guideId") as Int,
			moreInfo.getValueOrDefault("parentId", -1) as Int,
		)

	override fun mapFromDbToDomain(dbModel: MenuGuidePageDbModel, moreInfo: Map<String, Any>): NewMenuGuidePageModel =
		NewMenuGuidePageModel(
			dbModel.menuId,
			dbModel.pageId,
			dbModel.order,
			dbModel.iconClass,
			dbModel.title,
			dbModel.slug,
		)

	fun mapMenuGuideWithOptions(entity: MenuGuidePageWithOptions) : NewMenuGuidePageModel?{
		return try{
			mapFromDbToDomain(entity.menu).apply {
				entity.menuOptions.forEach {
					// If options is null the children are skipped, yet pageType below still
					// follows menuOptions.
					options?.add(MenuGuidePageDbMapper().mapFromDbToDomain(it))
				}
				// Zero child rows give ITEM_FINAL_PAGE; two child rows give GUIDE_PAGE.
				pageType = if (entity.menuOptions.isEmpty()) {
					NewMenuGuidePageModel.PageType.ITEM_FINAL_PAGE
				} else {
					NewMenuGuidePageModel.PageType.GUIDE_PAGE
				}
			}
		}catch( e : Exception){
			// Any failure during mapping surfaces as a DataBaseException naming the relation.
			throw DataBaseException("MenuGuidePageWithOptions")
		}
	}

}

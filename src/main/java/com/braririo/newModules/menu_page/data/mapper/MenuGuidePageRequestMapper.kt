/*
 * Maps an API menu page request into the domain model, recursing through nested options so the
 * whole tree is converted in one call. Required fields are read with getOrThrow, and the mapper is
 * declared to throw MappingException.
 */
package com.braririo.newModules.menu_page.data.mapper

import com.braririo.core_base.commons.exceptions.MappingException
import com.braririo.core_base.commons.extensions.getOrThrow
import com.braririo.core_base.data.mappers.CoreBaseApiMapper
import com.braririo.newModules.menu_page.data.api.models.MenuGuidePageRequestModel
import com.braririo.newModules.menu_page.domain.models.NewMenuGuidePageModel

class MenuGuidePageRequestMapper : CoreBaseApiMapper<MenuGuidePageRequestModel, NewMenuGuidePageModel> {
    @Throws(MappingException::class)
    override fun mapFromApi(apiModel: MenuGuidePageRequestModel, moreInfo: Map<String, Any>): NewMenuGuidePageModel {
        // options is always a non-null list, empty when the API sends null. Null or empty options
        // give ITEM_FINAL_PAGE, otherwise GUIDE_PAGE.
        return NewMenuGuidePageModel(
            id = apiModel::id.getOrThrow(),
            pageId = apiModel::pageId.getOrThrow(),
            order = apiModel::order.getOrThrow(),
            iconClass = apiModel::iconClass.getOrThrow(),
            title = apiModel::title.getOrThrow(),
            slug = apiModel::slug.getOrThrow(),
            options = apiModel.options.mapOptions(),
            if (apiModel.options.isNullOrEmpty()) NewMenuGuidePageModel.PageType.ITEM_FINAL_PAGE else NewMenuGuidePageModel.PageType.GUIDE_PAGE,
        )
    }

    @Throws(MappingException::class)
    private fun List<MenuGuidePageRequestModel>?.mapOptions(): MutableList<NewMenuGuidePageModel> {
        val list = mutableListOf<NewMenuGuidePageModel>()

        // Each child goes back through mapFromApi, so grandchildren are mapped too.
        this?.forEach { list.add(mapFromApi(it)) }

        return list
    }
}

package com.braririo.newModules.menu_page.domain.models

import com.braririo.core_base.domain.models.BaseDomainModel

/**
 * One entry of a guide's menu; [options] are its child entries.
 */
data class NewMenuGuidePageModel(
    val id: Int,
    val pageId: Int,
    val order: Int,
    val iconClass: String,
    val title: String,
    val slug: String,
    val options: MutableList<NewMenuGuidePageModel>? = mutableListOf(),
    var pageType: PageType = PageType.ITEM_FINAL_PAGE
) : BaseDomainModel() {

    enum class PageType {
        GUIDE_PAGE,
        ITEM_FINAL_PAGE
    }
}
